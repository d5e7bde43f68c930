/*
 * Fills the activity's to-be-shipped layout from an OrderShowNum result. The total, complete,
 * shipped and unshipped counts go into labels one to four.
 */
package app.order.ui;

import app.binding.LayoutOrderToBeShippedBinding;

import app.observer.BindingHolder;

import zalbetor.apk.model.OrderShowNum;
import zalbetor.apk.ui.orders.ActivityOrderInfo;

public final class OrderStatsBinder extends BindingHolder {

    public final ActivityOrderInfo activity;

    @Override
    public final void onSuccess(Object t) {
        OrderShowNum showNum = (OrderShowNum)t;
        ActivityOrderInfo activity = this.activity;
        // The activity's shipBinding must already be set, or the label calls throw
        // NullPointerException.
        LayoutOrderToBeShippedBinding orderToBeShippedBinding = activity.shipBinding;
        // String.valueOf renders each count as decimal text, so 12 becomes "12".
        orderToBeShippedBinding.labelView1.setValueText(String.valueOf(showNum.getTotalNum()));
        orderToBeShippedBinding.labelView2.setValueText(String.valueOf(showNum.getCompleteNum()));
        orderToBeShippedBinding.labelView3.setValueText(String.valueOf(showNum.getShippedeNum()));
        orderToBeShippedBinding.labelView4.setValueText(String.valueOf(showNum.getUnshippedNum()));
    }

    public OrderStatsBinder(ActivityOrderInfo activity) {
        super(activity);
        this.activity = activity;
    }
}
