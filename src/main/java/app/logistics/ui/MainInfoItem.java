/*
 * List row in a FlexibleAdapter showing one logistics reply for an order: company, quote time,
 * amount, contact, phone and remark. bindViewHolder decides what is visible from three sources:
 * the order status in main, the reply's own quote and bargain fields, and the tab status in menu.
 * Each optional view is first hidden and then shown only when its case applies, because recycled
 * holders keep the visibility set for the previous row. The nested ViewHolder builds the view
 * binding and wires the two action buttons once per holder.
 */
package app.logistics.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.base.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import app.util.TextFormatter;
import click.ClickBinder;
import zalbetor.apk.R;
import app.binding.LogisticsInfoMainItemBinding;
import zalbetor.apk.model.LogisticsMain;
import zalbetor.apk.ui.mine.logistics.ActivityManager;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class MainInfoItem extends AbstractFlexibleItem {
    public final ActivityManager.TabStatus menu;
    public final LogisticsMain.Reply reply;
    /**
     * main supplies the order status that switches masking, badges and buttons; reply supplies
     * every displayed value; menu.status only gates the bargain status text.
     */
    public final LogisticsMain main;

    public MainInfoItem(LogisticsMain main, LogisticsMain.Reply reply, ActivityManager.TabStatus menu) {
        // reply and menu are null-checked, while main is stored as given and is dereferenced on
        // every bind.
        Intrinsics.checkNotNullParameter(reply, "data");
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.main = main;
        this.reply = reply;
        this.menu = menu;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_logistics_manager_info_main_prince;
    }

    @Override
    public final boolean equals(Object other) {
        // Two rows are equal when their replies are equal, whatever main and menu hold, so items
        // built from equal replies count as the same row wherever the adapter compares items.
        if (other instanceof MainInfoItem) {
            return this.reply.equals(((MainInfoItem) other).reply);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the reply alone so it stays consistent with equals.
        return this.reply.hashCode();
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // The returned holder carries the binding that bindViewHolder reads for every field.
        return new ViewHolder(view, adapter);
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder h = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // The context is needed by TextFormatter.formatMoney for the amount texts.
        Context context = h.itemView.getContext();
        LogisticsInfoMainItemBinding b = (LogisticsInfoMainItemBinding) h.mViewBinding;
        // mViewBinding comes from the ViewHolder constructor; every access below null-checks it
        // again and would throw if it were missing.
        Intrinsics.checkNotNull(b);
        b.titleText.setText(this.reply.getCompany());
        LogisticsInfoMainItemBinding b2 = (LogisticsInfoMainItemBinding) h.mViewBinding;
        Intrinsics.checkNotNull(b2);
        // datetimeView shows the reply's quote time under the prince-time label resource.
        b2.datetimeView.bindValue(this.reply.getQuoteTime(), true, R.string.logistics_order_item_label_prince_time);
        // Status 2 masks both the numeric amount and the amount label with asterisks instead of
        // showing the reply's amount.
        if (this.main.getStatus() == 2) {
            LogisticsInfoMainItemBinding b3 = (LogisticsInfoMainItemBinding) h.mViewBinding;
            Intrinsics.checkNotNull(b3);
            b3.valueMoneyText.setText("******* 元");
            LogisticsInfoMainItemBinding b4 = (LogisticsInfoMainItemBinding) h.mViewBinding;
            Intrinsics.checkNotNull(b4);
            CustomeLabelView customeLabelView = b4.moneyChinaView;
            Intrinsics.checkNotNullExpressionValue(customeLabelView, "holder.mViewBinding.vMoneyChina");
            customeLabelView.bindValue("******", true, R.string.logistics_order_item_label_money_china);
        } else {
            // Any other status shows the amount formatted by TextFormatter.formatMoney with the 元
            // suffix, plus the reply's getUpAmountStr text in the moneyChina label.
            LogisticsInfoMainItemBinding b5 = (LogisticsInfoMainItemBinding) h.mViewBinding;
            Intrinsics.checkNotNull(b5);
            TextView textView = b5.valueMoneyText;
            Double amount = this.reply.getAmount();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            textView.setText(TextFormatter.formatMoney(amount, context) + " 元");
            LogisticsInfoMainItemBinding b6 = (LogisticsInfoMainItemBinding) h.mViewBinding;
            Intrinsics.checkNotNull(b6);
            CustomeLabelView customeLabelView2 = b6.moneyChinaView;
            Intrinsics.checkNotNullExpressionValue(customeLabelView2, "holder.mViewBinding.vMoneyChina");
            customeLabelView2.bindValue(this.reply.getUpAmountStr(), true, R.string.logistics_order_item_label_money_china);
        }
        // Contact, phone and remark are bound for every status, each with its own label string
        // resource.
        LogisticsInfoMainItemBinding b7 = (LogisticsInfoMainItemBinding) h.mViewBinding;
        Intrinsics.checkNotNull(b7);
        CustomeLabelView customeLabelView3 = b7.contractView;
        Intrinsics.checkNotNullExpressionValue(customeLabelView3, "holder.mViewBinding.vContract");
        customeLabelView3.bindValue(this.reply.getReplyUser(), true, R.string.logistics_order_item_label_submit_contract);
        LogisticsInfoMainItemBinding b8 = (LogisticsInfoMainItemBinding) h.mViewBinding;
        Intrinsics.checkNotNull(b8);
        CustomeLabelView customeLabelView4 = b8.telView;
        Intrinsics.checkNotNullExpressionValue(customeLabelView4, "holder.mViewBinding.vTel");
        customeLabelView4.bindValue(this.reply.getReplTel(), true, R.string.logistics_order_item_label_submit_tel);
        LogisticsInfoMainItemBinding b9 = (LogisticsInfoMainItemBinding) h.mViewBinding;
        Intrinsics.checkNotNull(b9);
        CustomeLabelView customeLabelView5 = b9.remarkView;
        Intrinsics.checkNotNullExpressionValue(customeLabelView5, "holder.mViewBinding.vRemark");
        customeLabelView5.bindValue(this.reply.getRemark(), true, R.string.logistics_order_item_label_other2);
        LogisticsInfoMainItemBinding b10 = (LogisticsInfoMainItemBinding) h.mViewBinding;
        Intrinsics.checkNotNull(b10);
        // Both badge images start hidden (8 is View.GONE) so a recycled row never keeps a badge
        // from the reply it showed before.
        View view = b10.statusImage;
        Intrinsics.checkNotNullExpressionValue(view, "holder.mViewBinding.ivStatus");
        view.setVisibility(8);
        LogisticsInfoMainItemBinding b11 = (LogisticsInfoMainItemBinding) h.mViewBinding;
        Intrinsics.checkNotNull(b11);
        View view2 = b11.princeImage;
        Intrinsics.checkNotNullExpressionValue(view2, "holder.mViewBinding.ivPrince");
        view2.setVisibility(8);
        // Status 3 always shows the price badge, choosing ic_jinjia1 for a checked reply and
        // ic_jinjia2 otherwise; the quote status is not consulted in this case.
        if (this.main.getStatus() == 3) {
            LogisticsInfoMainItemBinding b12 = (LogisticsInfoMainItemBinding) h.mViewBinding;
            Intrinsics.checkNotNull(b12);
            View view3 = b12.princeImage;
            Intrinsics.checkNotNullExpressionValue(view3, "holder.mViewBinding.ivPrince");
            view3.setVisibility(0);
            if (this.reply.isChecked()) {
                LogisticsInfoMainItemBinding b13 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                Intrinsics.checkNotNull(b13);
                b13.princeImage.setImageResource(R.mipmap.ic_jinjia1);
            } else {
                LogisticsInfoMainItemBinding b14 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                Intrinsics.checkNotNull(b14);
                b14.princeImage.setImageResource(R.mipmap.ic_jinjia2);
            }
        } else {
            // Outside status 3, a null or empty quote status shows the status badge, Highest and
            // Lowest show the price badge with their own icons, and any other value leaves both
            // badges hidden. For example quoteStatus "Lowest" makes princeImage visible with
            // icon_logistics_price_l.
            String quoteStatus = this.reply.getQuoteStatus();
            if (quoteStatus == null || quoteStatus.length() == 0) {
                LogisticsInfoMainItemBinding b15 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                Intrinsics.checkNotNull(b15);
                View view4 = b15.statusImage;
                Intrinsics.checkNotNullExpressionValue(view4, "holder.mViewBinding.ivStatus");
                view4.setVisibility(0);
                LogisticsInfoMainItemBinding b16 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                Intrinsics.checkNotNull(b16);
                b16.statusImage.setImageResource(R.mipmap.icon_logistics_status1);
            } else if (Intrinsics.areEqual(this.reply.getQuoteStatus(), "Highest")) {
                LogisticsInfoMainItemBinding b17 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                Intrinsics.checkNotNull(b17);
                View view5 = b17.princeImage;
                Intrinsics.checkNotNullExpressionValue(view5, "holder.mViewBinding.ivPrince");
                view5.setVisibility(0);
                LogisticsInfoMainItemBinding b18 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                Intrinsics.checkNotNull(b18);
                b18.princeImage.setImageResource(R.mipmap.icon_logistics_price_h);
            } else if (Intrinsics.areEqual(this.reply.getQuoteStatus(), "Lowest")) {
                LogisticsInfoMainItemBinding b19 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                Intrinsics.checkNotNull(b19);
                View view6 = b19.princeImage;
                Intrinsics.checkNotNullExpressionValue(view6, "holder.mViewBinding.ivPrince");
                view6.setVisibility(0);
                LogisticsInfoMainItemBinding b20 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                Intrinsics.checkNotNull(b20);
                b20.princeImage.setImageResource(R.mipmap.icon_logistics_price_l);
            }
        }
        LogisticsInfoMainItemBinding b21 = (LogisticsInfoMainItemBinding) h.mViewBinding;
        Intrinsics.checkNotNull(b21);
        // The two action buttons and the bargain amount view are reset to hidden for the same
        // recycling reason as the badges.
        View view7 = b21.doButton;
        Intrinsics.checkNotNullExpressionValue(view7, "holder.mViewBinding.btDo");
        view7.setVisibility(8);
        LogisticsInfoMainItemBinding b22 = (LogisticsInfoMainItemBinding) h.mViewBinding;
        Intrinsics.checkNotNull(b22);
        View view8 = b22.yijiaButton;
        Intrinsics.checkNotNullExpressionValue(view8, "holder.mViewBinding.btYijia");
        view8.setVisibility(8);
        LogisticsInfoMainItemBinding b23 = (LogisticsInfoMainItemBinding) h.mViewBinding;
        Intrinsics.checkNotNull(b23);
        View view9 = b23.yjiaMoneyView;
        Intrinsics.checkNotNullExpressionValue(view9, "holder.mViewBinding.vYjiaMoney");
        view9.setVisibility(8);
        // Actions appear only when the order status is 5 and the reply's amount is above zero; an
        // amount of 0.0 keeps all three views hidden.
        if (this.main.getStatus() == 5 && this.reply.getAmount() > 0.0d) {
            LogisticsInfoMainItemBinding b24 = (LogisticsInfoMainItemBinding) h.mViewBinding;
            Intrinsics.checkNotNull(b24);
            View view10 = b24.doButton;
            Intrinsics.checkNotNullExpressionValue(view10, "holder.mViewBinding.btDo");
            view10.setVisibility(0);
            // The bargain button is offered unless the bargain status is already 1; any other
            // value, including null, still shows it.
            Integer bargainStatus = this.reply.getBargainStatus();
            if (bargainStatus == null || bargainStatus.intValue() != 1) {
                LogisticsInfoMainItemBinding b25 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                Intrinsics.checkNotNull(b25);
                View view11 = b25.yijiaButton;
                Intrinsics.checkNotNullExpressionValue(view11, "holder.mViewBinding.btYijia");
                view11.setVisibility(0);
            }
            // The label 议价金额 (bargain amount) is passed as literal text together with the
            // formatted bargain amount, unlike the other labels, which come from string resources.
            Integer bargainStatus2 = this.reply.getBargainStatus();
            // The bargain amount is only shown once a bargain exists (pending, agreed or refused)
            if ((bargainStatus2 != null && bargainStatus2.intValue() == 1) || (bargainStatus2 != null && bargainStatus2.intValue() == 2) || (bargainStatus2 != null && bargainStatus2.intValue() == 3)) {
                LogisticsInfoMainItemBinding b27 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                Intrinsics.checkNotNull(b27);
                View view13 = b27.yjiaMoneyView;
                Intrinsics.checkNotNullExpressionValue(view13, "holder.mViewBinding.vYjiaMoney");
                view13.setVisibility(0);
                LogisticsInfoMainItemBinding b28 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                Intrinsics.checkNotNull(b28);
                CustomeLabelView customeLabelView6 = b28.yjiaMoneyView;
                Intrinsics.checkNotNullExpressionValue(customeLabelView6, "holder.mViewBinding.vYjiaMoney");
                Double bargainAmount = this.reply.getBargainAmount();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                customeLabelView6.bindLabelValue("议价金额", TextFormatter.formatMoney(bargainAmount, context), true);
            }
        }
        LogisticsInfoMainItemBinding b29 = (LogisticsInfoMainItemBinding) h.mViewBinding;
        Intrinsics.checkNotNull(b29);
        // The bargain status text starts hidden and is only revealed below.
        View view14 = b29.yijiaStatusText;
        Intrinsics.checkNotNullExpressionValue(view14, "holder.mViewBinding.tvYijiaStatus");
        view14.setVisibility(8);
        // When menu.status is 3 the bargain status text stays hidden whatever the reply holds.
        // Otherwise bargain status 1 shows 议价中 (bargaining), 2 shows 议价同意 (agreed) and 3 shows
        // 议价拒绝 (refused), each in its own color; null or any other value leaves it hidden.
        if (this.menu.status != 3) {
            Integer bargainStatus3 = this.reply.getBargainStatus();
            if (bargainStatus3 == null || bargainStatus3.intValue() != 1) {
                Integer bargainStatus4 = this.reply.getBargainStatus();
                if (bargainStatus4 == null || bargainStatus4.intValue() != 2) {
                    Integer bargainStatus5 = this.reply.getBargainStatus();
                    if (bargainStatus5 == null || bargainStatus5.intValue() != 3) {
                        // These returns end bindViewHolder early, so a step appended after this
                        // block would not run when menu.status is not 3 and the bargain status is
                        // anything but 1.
                        return;
                    }
                    LogisticsInfoMainItemBinding b30 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                    Intrinsics.checkNotNull(b30);
                    View view15 = b30.yijiaStatusText;
                    Intrinsics.checkNotNullExpressionValue(view15, "holder.mViewBinding.tvYijiaStatus");
                    view15.setVisibility(0);
                    LogisticsInfoMainItemBinding b31 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                    Intrinsics.checkNotNull(b31);
                    b31.yijiaStatusText.setText("议价拒绝");
                    LogisticsInfoMainItemBinding b32 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                    Intrinsics.checkNotNull(b32);
                    // Color.parseColor reads #AARRGGBB, so the leading FF makes each status color
                    // fully opaque.
                    b32.yijiaStatusText.setTextColor(Color.parseColor("#FFFF2B2B"));
                    return;
                }
                LogisticsInfoMainItemBinding b33 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                Intrinsics.checkNotNull(b33);
                View view16 = b33.yijiaStatusText;
                Intrinsics.checkNotNullExpressionValue(view16, "holder.mViewBinding.tvYijiaStatus");
                view16.setVisibility(0);
                LogisticsInfoMainItemBinding b34 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                Intrinsics.checkNotNull(b34);
                b34.yijiaStatusText.setText("议价同意");
                LogisticsInfoMainItemBinding b35 = (LogisticsInfoMainItemBinding) h.mViewBinding;
                Intrinsics.checkNotNull(b35);
                b35.yijiaStatusText.setTextColor(Color.parseColor("#FFFF8C00"));
                return;
            }
            LogisticsInfoMainItemBinding b36 = (LogisticsInfoMainItemBinding) h.mViewBinding;
            Intrinsics.checkNotNull(b36);
            View view17 = b36.yijiaStatusText;
            Intrinsics.checkNotNullExpressionValue(view17, "holder.mViewBinding.tvYijiaStatus");
            view17.setVisibility(0);
            LogisticsInfoMainItemBinding b37 = (LogisticsInfoMainItemBinding) h.mViewBinding;
            Intrinsics.checkNotNull(b37);
            b37.yijiaStatusText.setText("议价中");
            LogisticsInfoMainItemBinding b38 = (LogisticsInfoMainItemBinding) h.mViewBinding;
            Intrinsics.checkNotNull(b38);
            b38.yijiaStatusText.setTextColor(Color.parseColor("#FF3480FF"));
        }
    }

    /**
     * Creates a LogisticsInfoMainItemBinding for its item view and attaches the button handlers in
     * the constructor, so they are set once per holder rather than on every bind.
     */
    public final class ViewHolder extends BindingViewHolder<LogisticsInfoMainItemBinding> {
        public ViewHolder(View view, FlexibleAdapter adapter) {
            // LogisticsInfoMainItemBinding.bind is the binding function given to
            // BindingViewHolder; mViewBinding is read and null-checked right after this call.
            super(view, adapter, (kotlin.jvm.functions.Function1<View, LogisticsInfoMainItemBinding>) LogisticsInfoMainItemBinding::bind);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            LogisticsInfoMainItemBinding b = (LogisticsInfoMainItemBinding) this.mViewBinding;
            Intrinsics.checkNotNull(b);
            Button button = b.yijiaButton;
            Intrinsics.checkNotNullExpressionValue(button, "mViewBinding.btYijia");
            // The bargain button goes to AdapterClickDispatcher and the action button to
            // AdapterLongClickDispatcher, each built from the adapter and this holder.
            ClickBinder.bind(button, new AdapterClickDispatcher(adapter, this));
            LogisticsInfoMainItemBinding b2 = (LogisticsInfoMainItemBinding) this.mViewBinding;
            Intrinsics.checkNotNull(b2);
            Button button2 = b2.doButton;
            Intrinsics.checkNotNullExpressionValue(button2, "mViewBinding.btDo");
            ClickBinder.bind(button2, new AdapterLongClickDispatcher(adapter, this));
        }
    }
}
