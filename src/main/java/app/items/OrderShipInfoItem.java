/*
 * Shows one OrderShip's shipping details as an expandable row. bindViewHolder fills the labeled
 * fields from the order, then applies the expanded flag. When collapsed, the group and the
 * optional shipping-date and container rows are hidden. When expanded, the group is shown and
 * those two rows depend on the data. The holder's tvAction click flips expanded on the item at the
 * holder's position and calls notifyItemChanged, which makes the adapter run bindViewHolder again.
 * Because the flag lives on the item rather than the holder, it survives recycling. equals and
 * hashCode ignore it.
 */
package app.items;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OrderShipInfoItemBinding;
import app.util.TextFormatter;
import kotlin.jvm.internal.Intrinsics;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.base.BindingViewHolder;
import utils.DimenUtils;
import zalbetor.apk.ui.widget.CustomeLabelView;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.OrderShip;

public final class OrderShipInfoItem extends AbstractFlexibleItem {

    /**
     * The order.
     */
    public final OrderShip order;
    /**
     * Whether this item is expanded or not.
     */
    public boolean expanded;

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new ViewHolder(view, adapter);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_order_ship_info;
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        // The cast relies on the adapter passing back the holder built by createViewHolder for
        // this item.
        ViewHolder holder = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.itemView.getContext();
        CustomeLabelView boundView1 = holder.mViewBinding.v1;
        Intrinsics.checkNotNullExpressionValue(boundView1, "holder.mViewBinding.v1");
        CustomeLabelView issuanceView = boundView1;
        String issuanceText = TextFormatter.formatDate(order.getIssuance_time());
        // Every label call in this method passes the same true flag.
        boolean showLabel = true;
        issuanceView.setLabelText(issuanceText, showLabel, R.string.order_ship_label1);

        CustomeLabelView boundView2 = holder.mViewBinding.v2;
        Intrinsics.checkNotNullExpressionValue(boundView2, "holder.mViewBinding.v2");
        CustomeLabelView driverView = boundView2;
        driverView.setLabelText(order.getDriver_name(), showLabel, R.string.order_ship_label2);


        CustomeLabelView boundView3 = holder.mViewBinding.v3;
        Intrinsics.checkNotNullExpressionValue(boundView3, "holder.mViewBinding.v3");
        CustomeLabelView phoneView = boundView3;
        phoneView.setLabelText(order.getPhone_number(), showLabel, R.string.order_ship_label3);

        CustomeLabelView boundView4 = holder.mViewBinding.v4;
        Intrinsics.checkNotNullExpressionValue(boundView4, "holder.mViewBinding.v4");
        CustomeLabelView plateView = boundView4;
        plateView.setLabelText(order.getLicense_plate(), showLabel, R.string.order_ship_label4);

        // A missing shipping date still shows the row; only a zero date hides it
        if(order.getShipping_date() != null && order.getShipping_date() == 0) {
            holder.mViewBinding.view5.setVisibility(View.GONE);
        } else {
            holder.mViewBinding.view5.setVisibility(View.VISIBLE);
            CustomeLabelView boundView5 = holder.mViewBinding.view5;
            Intrinsics.checkNotNullExpressionValue(boundView5, "holder.mViewBinding.v5");
            CustomeLabelView shippingView = boundView5;
            shippingView.setLabelText(TextFormatter.formatDate(order.getShipping_date()), showLabel, R.string.order_ship_label5);
        }
        // TextUtils.isEmpty is true for both null and "", so either value hides the container row.
        if(TextUtils.isEmpty(order.getContainer_no())) {
            holder.mViewBinding.view6.setVisibility(View.GONE);
        } else {
            holder.mViewBinding.view6.setVisibility(View.VISIBLE);
            CustomeLabelView boundView6 = holder.mViewBinding.view6;
            Intrinsics.checkNotNullExpressionValue(boundView6, "holder.mViewBinding.v6");
            CustomeLabelView containerView = boundView6;
            containerView.setLabelText(order.getContainer_no(), showLabel, R.string.order_ship_label6);
        }
        CustomeLabelView boundView7 = holder.mViewBinding.v7;
        Intrinsics.checkNotNullExpressionValue(boundView7, "holder.mViewBinding.v7");
        CustomeLabelView quantityView = boundView7;
        // The shipment quantity is shown through String.valueOf, so 40 becomes "40".
        String quantityText = String.valueOf(order.getShipment_qty());
        quantityView.setLabelText(quantityText, showLabel, R.string.order_ship_label7);
        // This block runs last, so its visibility choices for view5 and view6 override those made
        // above.
        if (expanded) {
            OrderShipInfoItemBinding binding = holder.mViewBinding;
            binding.group.setVisibility(View.VISIBLE);
            // In the expanded branch a null shipping date also hides row 5, unlike the earlier
            // rule. Null gives GONE, 0 gives GONE, and any other value gives VISIBLE.
            if(order.getShipping_date() != null) {
                if(order.getShipping_date() == 0) {
                    binding.view5.setVisibility(View.GONE);
                } else {
                    binding.view5.setVisibility(View.VISIBLE);
                }
            } else {
                binding.view5.setVisibility(View.GONE);
            }
            if(TextUtils.isEmpty(order.getContainer_no())) {
                binding.view6.setVisibility(View.GONE);
            } else {
                binding.view6.setVisibility(View.VISIBLE);
            }
            // Clears any compound drawables on actionText and puts the expand-status icon on
            // tvAction through DimenUtils, so the two states never mix icons.
            binding.actionText.setText(R.string.order_info_packup2);
            binding.actionText.setCompoundDrawables(null, null, null, null);
            DimenUtils.setDrawable(binding.tvAction, R.mipmap.icon_expand_status, 3);
        } else {
            OrderShipInfoItemBinding binding = holder.mViewBinding;
            // Collapsed hides the group and rows 5 and 6 whatever the order holds, so a recycled
            // expanded row is fully reset.
            binding.group.setVisibility(View.GONE);
            binding.view5.setVisibility(View.GONE);
            binding.view6.setVisibility(View.GONE);
            binding.actionText.setText(R.string.order_info_packup1);
            binding.actionText.setCompoundDrawables(null, null, null, null);
            DimenUtils.setDrawable(binding.tvAction, R.mipmap.icon_collapse_status, 3);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof OrderShipInfoItem) {
            // Only the order decides equality, so toggling expanded never changes the item's
            // identity in the adapter.
            return this.order.equals(((OrderShipInfoItem) other).order);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.order.hashCode();
    }

    /**
     * Stores the order and the starting expanded state. Clicks on tvAction later change expanded
     * in place.
     */
    public OrderShipInfoItem(OrderShip data, boolean expanded) {
        this.order = data;
        this.expanded = expanded;
    }

    public final class ViewHolder extends BindingViewHolder<OrderShipInfoItemBinding> {

        public static final int $stable;

        static {
            $stable = 0;
        }

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, OrderShipInfoBinder.INSTANCE);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            // The listener is set once per holder. At click time it looks up the item at the
            // holder's current position, flips that item's flag and asks the adapter to rebind
            // that position.
            this.mViewBinding.tvAction.setOnClickListener(v -> {
                // The cast assumes the item at this position is an OrderShipInfoItem, which holds
                // because this holder type is created only by that item.
                OrderShipInfoItem item = (OrderShipInfoItem) adapter.getItem(getFlexibleAdapterPosition());
                item.expanded = !item.expanded;
                adapter.notifyItemChanged(getFlexibleAdapterPosition());
            });
        }
    }
}
