/*
 * A single row of the logistics order list. It holds one LogisticsSupport and the menu tab it was
 * loaded under, and writes both into the row's binding. equals and hashCode depend on support
 * alone, so two rows for the same order under different menus count as the same item.
 * bindViewHolder sets each label and badge from the menu type and from the order's route, prices,
 * status and bargain status. Each optional view is hidden first and shown only when its condition
 * holds, so a recycled row never keeps state from its previous order.
 */
package app.logistics.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.BindingViewHolder;
import app.binding.LogisticsManagerSupportItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.user.AboutLinks;
import app.util.TextFormatter;

import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsSupport;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.mine.logistics.ActivityManager;
import zalbetor.apk.ui.widget.CustomeLabelView;

/**
 * 物流管理-列表Item
 */
public final class LogisticsOrderItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {

    /**
     * 物流管理-列表Item-ViewHolder
     */
    public final class OrderItemViewHolder extends BindingViewHolder<LogisticsManagerSupportItemBinding> {
        /**
         * The holder builds its typed binding through LogisticsSupportItemBinder.INSTANCE.
         */
        public OrderItemViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter, LogisticsSupportItemBinder.INSTANCE);
        }
    }

    public final LogisticsSupport support;
    public final ActivityManager.TopMenu menu;

    public LogisticsOrderItem(LogisticsSupport data, ActivityManager.TopMenu menu) {
        this.support = data;
        this.menu = menu;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_logistics_manager_support;
    }

    //比较item
    public boolean equals(Object other) {
        if (other instanceof LogisticsOrderItem) {
            return this.support.equals(((LogisticsOrderItem) other).support);
        }
        return false;
    }

    /**
     * Uses support alone, like equals, so equal rows always share a hash code.
     */
    public int hashCode() {
        return this.support.hashCode();
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new OrderItemViewHolder(view, adapter);
    }

    @Override
    public final void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder,
                        int position, List payloads) {
        OrderItemViewHolder holder = (OrderItemViewHolder) viewHolder;
        Context context = holder.itemView.getContext();
        // Only the first vehicle sets the route. A null or empty list clears both texts, so a
        // recycled row does not keep the previous places.
        List<VehicleInfo> vehicleInfos = this.support.getVehicleInfos();
        VehicleInfo vehicleInfo;
        if (vehicleInfos != null) {
            vehicleInfo = kotlin.collections.CollectionsKt.firstOrNull(vehicleInfos);
        } else {
            vehicleInfo = null;
        }
        if (vehicleInfo == null) {
            holder.mViewBinding.fromText.setText("");
            holder.mViewBinding.toText.setText("");
        } else {
            String startPoint = vehicleInfo.getStartPoint();
            String from;
            // Only the part of startPoint before its first comma is shown, e.g. "A,B,C" gives "A"
            // and "A" alone stays "A". A null startPoint shows an empty text.
            if (startPoint == null || (from = (String) kotlin.collections.CollectionsKt.getOrNull(kotlin.text.StringsKt.split(startPoint, new String[]{","}, false, 0), 0)) == null) {
                from = "";
            }
            holder.mViewBinding.fromText.setText(from);
            String to = "";
            String endPoint = vehicleInfo.getEndPoint();
            if (endPoint != null) {
                // endPoint is cut at its first comma in the same way, and to stays empty when
                // endPoint is null.
                String end = (String) kotlin.collections.CollectionsKt.getOrNull(kotlin.text.StringsKt.split(endPoint, new String[]{","}, false, 0), 0);
                if (end != null) {
                    to = end;
                }
            }
            holder.mViewBinding.toText.setText(to);
        }
        CustomeLabelView customeLabelView = holder.mViewBinding.v1;
        customeLabelView.setLabel(this.support.getPublishTime(), true, R.string.logistics_order_item_label_publush);
        if (this.menu.getType() == 1) {
            //格式化倒计时
            long time = (this.support.getUnveilingTime() - (System.currentTimeMillis() + 0L)) - AboutLinks.offset;
            CustomeLabelView customeLabelView2 = holder.mViewBinding.v3;
            customeLabelView2.setLabel(AboutLinks.formatCountdown(context, time, false), true, R.string.logistics_manage_label_cutdown);
        } else {
            CustomeLabelView label = holder.mViewBinding.v3;
            label.setLabel(AboutLinks.dateFormat.format(this.support.getUnveilingTime()), true, R.string.logistics_manage_label_cutdown2);
        }
        TextView textView = holder.mViewBinding.tvState;
        // tvState is hidden first and shown only for types 0 and 2, when a cost and a non-zero
        // reference price both exist. A cost at or below the reference price, e.g. 900 against
        // 1000, shows the shortlisted text; 1100 against 1000 shows the over-budget text.
        textView.setVisibility(8);
        if (this.menu.getType() == 0 || this.menu.getType() == 2) {
            Double cost = this.support.getCost();
            if (cost != null && this.support.getReferencePrice() != null) {
                Double referencePrice = this.support.getReferencePrice();
                // A reference price of exactly 0.0 counts as absent, so no verdict is shown.
                if (!(referencePrice != null && referencePrice.doubleValue() == 0.0d)) {
                    TextView textView2 = holder.mViewBinding.tvState;
                    textView2.setVisibility(0);
                    if (cost.doubleValue() <= this.support.getReferencePrice().doubleValue()) {
                        holder.mViewBinding.tvState.setText("您的价格已入围，请等待进一步选标");
                        holder.mViewBinding.tvState.setTextColor(Color.parseColor("#FF3480FF"));
                        holder.mViewBinding.tvState.setBackgroundResource(R.drawable.shape_logistics_order_manager_state1_bg);
                    } else {
                        holder.mViewBinding.tvState.setText("未入围，您的价格已超出预算");
                        holder.mViewBinding.tvState.setTextColor(Color.parseColor("#FFFC1A1A"));
                        holder.mViewBinding.tvState.setBackgroundResource(R.drawable.shape_logistics_order_manager_state2_bg);
                    }
                }
            }
        }
        CustomeLabelView customeLabelView3 = holder.mViewBinding.vReferencePrice;
        // For every menu type, the reference-price label appears when that price is set and not
        // 0.0, formatted by TextFormatter.formatMoney.
        customeLabelView3.setVisibility(8);
        if (this.support.getReferencePrice() != null) {
            Double referencePrice2 = this.support.getReferencePrice();
            if (!(referencePrice2 != null && referencePrice2.doubleValue() == 0.0d)) {
                CustomeLabelView customeLabelView4 = holder.mViewBinding.vReferencePrice;
                customeLabelView4.setVisibility(0);
                CustomeLabelView customeLabelView5 = holder.mViewBinding.vReferencePrice;
                customeLabelView5.setLabelValue("参考价格：", TextFormatter.formatMoney(this.support.getReferencePrice(), context), true);
            }
        }
        CustomeLabelView customeLabelView6 = holder.mViewBinding.vMoney;
        // The cost label appears only for types 0, 2 and 3, and only when the cost is above zero;
        // a null or zero cost stays hidden.
        customeLabelView6.setVisibility(8);
        if (this.menu.getType() == 0 || this.menu.getType() == 2 || this.menu.getType() == 3) {
            Double cost2 = this.support.getCost();
            if (cost2 != null && cost2.doubleValue() > 0.0d) {
                CustomeLabelView customeLabelView7 = holder.mViewBinding.vMoney;
                customeLabelView7.setVisibility(0);
                CustomeLabelView customeLabelView8 = holder.mViewBinding.vMoney;
                customeLabelView8.setLabel(TextFormatter.formatMoney(this.support.getCost(), context), true, R.string.label_money);
            }
        }
        ImageView imageView = holder.mViewBinding.ivStatus;
        // For types 0 and 2 with status 3, the status badge is shown. isWin equal to TRUE picks
        // ic_logistics_zhongbiao; false or null picks ic_logistics_shixiao.
        imageView.setVisibility(8);
        if (this.menu.getType() == 0 || this.menu.getType() == 2) {
            Integer state = this.support.getStatus();
            if (state != null && state.intValue() == 3) {
                ImageView imageView2 = holder.mViewBinding.ivStatus;
                imageView2.setVisibility(0);
                if (Intrinsics.areEqual(this.support.isWin(), Boolean.TRUE)) {
                    holder.mViewBinding.ivStatus.setImageResource(R.mipmap.ic_logistics_zhongbiao);
                } else {
                    holder.mViewBinding.ivStatus.setImageResource(R.mipmap.ic_logistics_shixiao);
                }
            }
        }
        Integer bargainStatus = this.support.getBargainStatus();
        // Bargain status 0 hides the badge and statuses 1, 2 and 3 choose its image. Any other
        // value or null also hides the badge.
        if (bargainStatus == null || bargainStatus.intValue() != 0) {
            // Status 1 shows ic_yijia_waiting, 2 shows ic_yijia_agree and 3 shows ic_yijia_reject.
            // Each branch returns as soon as its image is set.
            if (bargainStatus == null || bargainStatus.intValue() != 1) {
                if (bargainStatus == null || bargainStatus.intValue() != 2) {
                    if (bargainStatus == null || bargainStatus.intValue() != 3) {
                        holder.mViewBinding.ivYiJiaStatus.setVisibility(8);
                        return;
                    }
                    ImageView imageView3 = holder.mViewBinding.ivYiJiaStatus;
                    imageView3.setVisibility(0);
                    holder.mViewBinding.ivYiJiaStatus.setImageResource(R.mipmap.ic_yijia_reject);
                    return;
                }
                ImageView imageView4 = holder.mViewBinding.ivYiJiaStatus;
                imageView4.setVisibility(0);
                holder.mViewBinding.ivYiJiaStatus.setImageResource(R.mipmap.ic_yijia_agree);
                return;
            }
            ImageView imageView5 = holder.mViewBinding.ivYiJiaStatus;
            imageView5.setVisibility(0);
            holder.mViewBinding.ivYiJiaStatus.setImageResource(R.mipmap.ic_yijia_waiting);
            return;
        }
        ImageView imageView6 = holder.mViewBinding.ivYiJiaStatus;
        imageView6.setVisibility(8);
    }
}
