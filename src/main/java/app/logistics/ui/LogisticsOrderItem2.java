/*
 * Binds one LogisticsOrder into a FlexibleAdapter row whose controls depend on the current tab's
 * status and on the adapter's readOnly flag. bindViewHolder casts the adapter to
 * LogisticsOrderAdapter to read readOnly, so the item only works in that adapter. It first resets
 * the status icon and button row to hidden, then turns on what the branch needs: pay-status icons
 * off the "should" tab, and confirm/reject buttons on it. The nested ViewHolder wires both buttons
 * to the adapter once per holder, and toggleActivation keeps the select icon in step with the
 * adapter's selection. Items compare equal by order alone.
 */
package app.logistics.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.util.TextFormatter;
import app.binding.LogisticsMoneyItemBinding;
import app.base.BindingViewHolder;
import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.mine.logistics.ActivityMoney;
import zalbetor.apk.ui.widget.CustomeLabelView;
import kotlin.jvm.internal.Intrinsics;

/**
 * List item for one logistics order on the money screen; its layout depends on the menu's status
 * and on whether the adapter is read-only.
 */
public final class LogisticsOrderItem2 extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder<LogisticsOrder> {
    public final LogisticsOrder order;
    /**
     * Not final, so the tab can be swapped; each bind reads its status afresh.
     */
    public ActivityMoney.TopMenu menu;

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter flexibleAdapter, RecyclerView.ViewHolder viewHolder, int i, List list) {
        VehicleInfo vehicleInfo2;
        ViewHolder viewHolder2 = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(flexibleAdapter, "adapter");
        Intrinsics.checkNotNullParameter(list, "payloads");
        Context context = viewHolder2.itemView.getContext();
        // The select icon shows only on the "should" tab while the adapter is not read-only; in
        // every other case it is hidden.
        if (Intrinsics.areEqual(this.menu.status, "should") && !((LogisticsOrderAdapter) flexibleAdapter).readOnly) {
            LogisticsMoneyItemBinding logisticsMoneyItemBinding2 = (LogisticsMoneyItemBinding) viewHolder2.binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding2);
            View view = logisticsMoneyItemBinding2.selectIcon;
            Intrinsics.checkNotNullExpressionValue(view, "holder.mViewBinding.ivSelect");
            // 0 is View.VISIBLE.
            view.setVisibility(0);
            // Selection is held by the adapter per position, so the icon is chosen from it on
            // every bind and a recycled row never keeps the previous row's state.
            if (flexibleAdapter.isSelected(i)) {
                LogisticsMoneyItemBinding logisticsMoneyItemBinding3 = (LogisticsMoneyItemBinding) viewHolder2.binding;
                Intrinsics.checkNotNull(logisticsMoneyItemBinding3);
                logisticsMoneyItemBinding3.selectIcon.setImageResource(R.mipmap.ic_select);
            } else {
                LogisticsMoneyItemBinding logisticsMoneyItemBinding4 = (LogisticsMoneyItemBinding) viewHolder2.binding;
                Intrinsics.checkNotNull(logisticsMoneyItemBinding4);
                logisticsMoneyItemBinding4.selectIcon.setImageResource(R.mipmap.ic_unselect);
            }
        } else {
            LogisticsMoneyItemBinding logisticsMoneyItemBinding5 = (LogisticsMoneyItemBinding) viewHolder2.binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding5);
            View view2 = logisticsMoneyItemBinding5.selectIcon;
            Intrinsics.checkNotNullExpressionValue(view2, "holder.mViewBinding.ivSelect");
            // 8 is View.GONE, so the hidden icon also takes no space in the layout.
            view2.setVisibility(8);
        }
        LogisticsMoneyItemBinding logisticsMoneyItemBinding6 = (LogisticsMoneyItemBinding) viewHolder2.binding;
        Intrinsics.checkNotNull(logisticsMoneyItemBinding6);
        TextView textView = logisticsMoneyItemBinding6.number;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The order code is formatted into the numbered-label string resource.
        textView.setText(TextFormatter.formatString(R.string.logistics_order_item_label_no, context, this.order.getCode()));
        LogisticsMoneyItemBinding logisticsMoneyItemBinding7 = (LogisticsMoneyItemBinding) viewHolder2.binding;
        Intrinsics.checkNotNull(logisticsMoneyItemBinding7);
        logisticsMoneyItemBinding7.datetime.setText(this.order.getPublishTime());
        List<VehicleInfo> list2 = this.order.getVehicleInfos();
        // Only the first vehicle is shown; a null or empty list both leave vehicleInfo2 null and
        // take the empty branch below.
        if (list2 != null) {
            vehicleInfo2 = (VehicleInfo) kotlin.collections.CollectionsKt.firstOrNull(list2);
        } else {
            vehicleInfo2 = null;
        }
        String carText = "";
        CustomeLabelView carInfoView;
        if (vehicleInfo2 == null) {
            LogisticsMoneyItemBinding logisticsMoneyItemBinding = (LogisticsMoneyItemBinding) viewHolder2.binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding);
            // Texts are cleared rather than left alone because holders are recycled and would
            // otherwise show another order's route.
            logisticsMoneyItemBinding.fromAddress.setText("");
            LogisticsMoneyItemBinding logisticsMoneyItemBinding8 = (LogisticsMoneyItemBinding) viewHolder2.binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding8);
            logisticsMoneyItemBinding8.toAddress.setText("");
            LogisticsMoneyItemBinding logisticsMoneyItemBinding9 = (LogisticsMoneyItemBinding) viewHolder2.binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding9);
            carInfoView = logisticsMoneyItemBinding9.carInfo;
            Intrinsics.checkNotNullExpressionValue(carInfoView, "holder.mViewBinding.vCarInfo");
        } else {
            LogisticsMoneyItemBinding logisticsMoneyItemBinding10 = (LogisticsMoneyItemBinding) viewHolder2.binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding10);
            logisticsMoneyItemBinding10.fromAddress.setText(vehicleInfo2.getStartPoint());
            LogisticsMoneyItemBinding logisticsMoneyItemBinding11 = (LogisticsMoneyItemBinding) viewHolder2.binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding11);
            logisticsMoneyItemBinding11.toAddress.setText(vehicleInfo2.getEndPoint());
            LogisticsMoneyItemBinding logisticsMoneyItemBinding12 = (LogisticsMoneyItemBinding) viewHolder2.binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding12);
            carInfoView = logisticsMoneyItemBinding12.carInfo;
            Intrinsics.checkNotNullExpressionValue(carInfoView, "holder.mViewBinding.vCarInfo");
            // Length and type are joined with one space, e.g. a length of 13 and a type of
            // "Flatbed" give "13 Flatbed"; with no vehicle the text stays "".
            carText = vehicleInfo2.getVehicleLength() + " " + vehicleInfo2.getVehicleType();
        }
        // Both branches end here, so the car-type label is set once with whichever text was
        // chosen.
        carInfoView.setValue(carText, true, R.string.logistics_order_item_label_cartype);
        LogisticsMoneyItemBinding logisticsMoneyItemBinding13 = (LogisticsMoneyItemBinding) viewHolder2.binding;
        Intrinsics.checkNotNull(logisticsMoneyItemBinding13);
        CustomeLabelView customeLabelView3 = logisticsMoneyItemBinding13.getTime;
        Intrinsics.checkNotNullExpressionValue(customeLabelView3, "holder.mViewBinding.vGetTime");
        // The receive time goes through formatDate before display, unlike publishTime above, which
        // is shown as is.
        customeLabelView3.setValue(TextFormatter.formatDate(this.order.getReceiveTime()), true, R.string.logistics_order_item_label_signing);
        LogisticsMoneyItemBinding logisticsMoneyItemBinding14 = (LogisticsMoneyItemBinding) viewHolder2.binding;
        Intrinsics.checkNotNull(logisticsMoneyItemBinding14);
        CustomeLabelView customeLabelView4 = logisticsMoneyItemBinding14.money;
        Intrinsics.checkNotNullExpressionValue(customeLabelView4, "holder.mViewBinding.vMoney");
        // The cost is shown through formatMoney with the row's context, under the label_money
        // string.
        customeLabelView4.setValue(TextFormatter.formatMoney(this.order.getCost(), context), true, R.string.label_money);
        LogisticsMoneyItemBinding logisticsMoneyItemBinding15 = (LogisticsMoneyItemBinding) viewHolder2.binding;
        Intrinsics.checkNotNull(logisticsMoneyItemBinding15);
        View view3 = logisticsMoneyItemBinding15.statusIcon;
        Intrinsics.checkNotNullExpressionValue(view3, "holder.mViewBinding.ivStatus");
        // Status icon and button row are hidden before the status branch so that a recycled row
        // only shows what this order's tab calls for.
        view3.setVisibility(8);
        LogisticsMoneyItemBinding logisticsMoneyItemBinding16 = (LogisticsMoneyItemBinding) viewHolder2.binding;
        Intrinsics.checkNotNull(logisticsMoneyItemBinding16);
        androidx.constraintlayout.helper.widget.Flow buttonContainer = logisticsMoneyItemBinding16.buttonFlow;
        Intrinsics.checkNotNullExpressionValue(buttonContainer, "holder.mViewBinding.flBt");
        buttonContainer.setVisibility(8);
        // Off the "should" tab the row shows a pay-status icon instead of buttons.
        if (!Intrinsics.areEqual(this.menu.status, "should")) {
            LogisticsMoneyItemBinding logisticsMoneyItemBinding17 = (LogisticsMoneyItemBinding) viewHolder2.binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding17);
            View view4 = logisticsMoneyItemBinding17.statusIcon;
            Intrinsics.checkNotNullExpressionValue(view4, "holder.mViewBinding.ivStatus");
            view4.setVisibility(0);
            // Pay status 2 maps to ic_logistics_money_status1, 3 to status2 and 4 to status4; any
            // other value leaves the icon visible with whatever image it last had.
            if (this.order.getPayStatus() == 2) {
                LogisticsMoneyItemBinding logisticsMoneyItemBinding18 = (LogisticsMoneyItemBinding) viewHolder2.binding;
                Intrinsics.checkNotNull(logisticsMoneyItemBinding18);
                logisticsMoneyItemBinding18.statusIcon.setImageResource(R.mipmap.ic_logistics_money_status1);
                return;
            } else if (this.order.getPayStatus() != 3) {
                if (this.order.getPayStatus() == 4) {
                    LogisticsMoneyItemBinding logisticsMoneyItemBinding19 = (LogisticsMoneyItemBinding) viewHolder2.binding;
                    Intrinsics.checkNotNull(logisticsMoneyItemBinding19);
                    logisticsMoneyItemBinding19.statusIcon.setImageResource(R.mipmap.ic_logistics_money_status4);
                    return;
                }
                return;
            } else {
                LogisticsMoneyItemBinding logisticsMoneyItemBinding20 = (LogisticsMoneyItemBinding) viewHolder2.binding;
                Intrinsics.checkNotNull(logisticsMoneyItemBinding20);
                logisticsMoneyItemBinding20.statusIcon.setImageResource(R.mipmap.ic_logistics_money_status2);
                return;
            }
        } else {
            LogisticsMoneyItemBinding logisticsMoneyItemBinding21 = (LogisticsMoneyItemBinding) viewHolder2.binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding21);
            androidx.constraintlayout.helper.widget.Flow buttonContainer2 = logisticsMoneyItemBinding21.buttonFlow;
            Intrinsics.checkNotNullExpressionValue(buttonContainer2, "holder.mViewBinding.flBt");
            // On the "should" tab the button row replaces the status icon, which stays hidden from
            // the reset above.
            buttonContainer2.setVisibility(0);
            LogisticsMoneyItemBinding logisticsMoneyItemBinding22 = (LogisticsMoneyItemBinding) viewHolder2.binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding22);
            View view5 = logisticsMoneyItemBinding22.rejectButton;
            Intrinsics.checkNotNullExpressionValue(view5, "holder.mViewBinding.btReject");
            // Both buttons are hidden first so that a recycled row that showed reject loses it
            // when this adapter is not read-only.
            view5.setVisibility(8);
            LogisticsMoneyItemBinding logisticsMoneyItemBinding23 = (LogisticsMoneyItemBinding) viewHolder2.binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding23);
            View view6 = logisticsMoneyItemBinding23.confirmButton;
            Intrinsics.checkNotNullExpressionValue(view6, "holder.mViewBinding.btConfirm");
            view6.setVisibility(8);
            // On the "should" tab, confirm is always visible, while reject appears only when the
            // adapter is read-only.
            if (((LogisticsOrderAdapter) flexibleAdapter).readOnly) {
                LogisticsMoneyItemBinding logisticsMoneyItemBinding24 = (LogisticsMoneyItemBinding) viewHolder2.binding;
                Intrinsics.checkNotNull(logisticsMoneyItemBinding24);
                View view7 = logisticsMoneyItemBinding24.rejectButton;
                Intrinsics.checkNotNullExpressionValue(view7, "holder.mViewBinding.btReject");
                view7.setVisibility(0);
            }
            LogisticsMoneyItemBinding logisticsMoneyItemBinding25 = (LogisticsMoneyItemBinding) viewHolder2.binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding25);
            View view8 = logisticsMoneyItemBinding25.confirmButton;
            Intrinsics.checkNotNullExpressionValue(view8, "holder.mViewBinding.btConfirm");
            view8.setVisibility(0);
        }
    }

    /**
     * Both arguments must be non-null; the check names the order parameter "data".
     */
    public LogisticsOrderItem2(LogisticsOrder order, ActivityMoney.TopMenu menu) {
        Intrinsics.checkNotNullParameter(order, "data");
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.order = order;
        this.menu = menu;
    }

    @Override
    public int getLayoutRes() {
        // Every item of this type inflates the same money-list layout.
        return R.layout.item_logistics_money_main;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the order is compared, so two items for equal orders on different tabs count as the
        // same item; hashCode below uses the same field to stay consistent.
        if (obj instanceof LogisticsOrderItem2) {
            return this.order.equals(((LogisticsOrderItem2) obj).order);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.order.hashCode();
    }

    @Override
    public LogisticsOrder getModel() {
        // Hands the wrapped order back to the adapter through IHolder.
        return this.order;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // Each new holder gets the adapter, which its constructor needs to wire the button clicks.
        return new ViewHolder(view, adapter);
    }

    public final class ViewHolder extends BindingViewHolder<LogisticsMoneyItemBinding> {
        public static final int VIEW_TYPE = 0;

        public ViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            // The base class builds the binding from the inflated view with
            // LogisticsMoneyItemBinding.bind, so binding is ready for the lines below.
            super(view, adapter, (kotlin.jvm.functions.Function1<View, LogisticsMoneyItemBinding>) LogisticsMoneyItemBinding::bind);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            LogisticsMoneyItemBinding logisticsMoneyItemBinding = (LogisticsMoneyItemBinding) binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding);
            // Click wiring happens here, once per holder, rather than in bindViewHolder; each
            // button gets its own AdapterClickDispatcher built from the adapter and this holder.
            click.ClickBinder.bind(logisticsMoneyItemBinding.rejectButton, new AdapterClickDispatcher(adapter, this));
            LogisticsMoneyItemBinding logisticsMoneyItemBinding2 = (LogisticsMoneyItemBinding) binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding2);
            click.ClickBinder.bind(logisticsMoneyItemBinding2.confirmButton, new AdapterClickDispatcher(adapter, this));
        }

        // Refreshes the selection icon from the adapter's selection state
        @Override
        public void toggleActivation() {
            // The base toggle runs first, then the icon is chosen from isSelected at the holder's
            // current adapter position, so it matches the adapter right after a tap without a full
            // rebind.
            super.toggleActivation();
            if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
                LogisticsMoneyItemBinding logisticsMoneyItemBinding = (LogisticsMoneyItemBinding) binding;
                Intrinsics.checkNotNull(logisticsMoneyItemBinding);
                logisticsMoneyItemBinding.selectIcon.setImageResource(R.mipmap.ic_select);
                return;
            }
            LogisticsMoneyItemBinding logisticsMoneyItemBinding2 = (LogisticsMoneyItemBinding) binding;
            Intrinsics.checkNotNull(logisticsMoneyItemBinding2);
            logisticsMoneyItemBinding2.selectIcon.setImageResource(R.mipmap.ic_unselect);
        }
    }
}
