/*
 * Fills the to-be-received section from a list of OrderShip results. It shows the order's total
 * and completed counts and sets up a vertical list. The list and the more icon both get click
 * handlers built from the same shipment list. Each shipment becomes one OrderShipReceivedItem
 * carrying the quantity still outstanding after it.
 */
package app.order.ui;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import app.binding.OrderToBeReceivedBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.items.OrderShipReceivedItem;

import app.observer.BindingHolder;

import click.ClickBinder;

import zalbetor.apk.model.Order;
import zalbetor.apk.model.OrderShip;
import zalbetor.apk.ui.orders.ActivityOrderInfo;
import zalbetor.apk.ui.widget.CustomeLabelView;
import app.base.RecyclerViewUtils;

public final class ShipmentBinder extends BindingHolder {

    public final ActivityOrderInfo activity;

    @Override
    public final void onSuccess(Object t) {
        List list = (List)t;
        ActivityOrderInfo activity = this.activity;
        OrderToBeReceivedBinding orderToBeReceivedBinding = activity.receiveBinding;
        CustomeLabelView firstLabel = orderToBeReceivedBinding.v1;
        Order order = activity.order;
        // Both counts come from the activity's order, not from the result list, so the order must
        // be set before this runs.
        firstLabel.setValueText(String.valueOf(order.getCount()));
        CustomeLabelView secondLabel = orderToBeReceivedBinding.v2;
        Order order1 = activity.order;
        secondLabel.setValueText(String.valueOf(order1.getCompleteCount()));
        RecyclerView recyclerView = orderToBeReceivedBinding.rvList;
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(activity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        RecyclerViewUtils.disableChangeAnimations(recyclerView);
        // OrderListTouchListener routes finger-up touches to performClick, which lets the click
        // handler set on the list below fire.
        recyclerView.setOnTouchListener(new OrderListTouchListener());
        RecyclerView recyclerView1 = orderToBeReceivedBinding.rvList;
        ClickBinder.setOnClick(recyclerView1, new OpenShipInfoClick(activity, list));
        ImageView imageView = orderToBeReceivedBinding.ivMore;
        ClickBinder.setOnClick(imageView, new OpenShipInfoTap(activity, list));

        int offset = 0;

        ArrayList items = new ArrayList<>();

        // each item gets the quantity still left after all shipments up to it
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            OrderShip ship = (OrderShip)iterator.next();
            // The offset is a running total of shipped quantity in list order, so the order of the
            // list decides each item's value.
            offset += ship.getShipment_qty();
            Order order3 = activity.order;
            // For an order count of 10 and shipments of 3 then 4, the items get 7 and 3. The value
            // goes negative if shipments exceed the count.
            long remaining = order3.getCount() - offset;
            items.add(new OrderShipReceivedItem(ship, remaining));
        }

        eu.davidea.flexibleadapter.FlexibleAdapter sectionAdapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(items, null);
        sectionAdapter.setMode(0);
        recyclerView.addItemDecoration(new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(activity));
        recyclerView.setAdapter(sectionAdapter);
    }

    public ShipmentBinder(ActivityOrderInfo activity) {
        super(activity);
        this.activity = activity;
    }
}
