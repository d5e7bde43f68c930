/*
 * Fills the activity's production-plan section from an OrderProductionRoot result. With no plans
 * it hides the content group and shows the empty text. Otherwise it shows the group and builds a
 * horizontal RecyclerView holding one OrderProducePlanItem per plan in a FlexibleAdapter. It also
 * writes the shipping date into the post label, adding a days-ahead suffix when that count is
 * positive.
 */
package app.order.ui;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import app.binding.OrderToBeProduceBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.items.OrderProducePlanItem;

import app.observer.BindingHolder;

import zalbetor.apk.R;
import zalbetor.apk.model.OrderProduction;
import zalbetor.apk.model.OrderProductionRoot;
import zalbetor.apk.ui.orders.ActivityOrderInfo;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class ProductionPlanBinder extends BindingHolder {

    public final ActivityOrderInfo activity;

    @Override
    public final void onSuccess(Object t) {
        OrderProductionRoot orderPlan = (OrderProductionRoot)t;
        ActivityOrderInfo activity = this.activity;
        OrderToBeProduceBinding vb = activity.produceBinding;
        Collection plans = orderPlan.getPlans();
        // A null plan collection and an empty one both take the empty branch.
        if (plans == null || plans.isEmpty()) {
            OrderToBeProduceBinding binding = activity.produceBinding;
            // The values 8 and 0 are View.GONE and View.VISIBLE, so the group and the empty text
            // are always shown opposite each other.
            binding.group.setVisibility(8);
            OrderToBeProduceBinding binding1 = activity.produceBinding;
            binding1.tvEmpty.setVisibility(0);
        } else {
            OrderToBeProduceBinding vb2 = activity.produceBinding;
            vb2.group.setVisibility(0);
            OrderToBeProduceBinding binding2 = activity.produceBinding;
            binding2.tvEmpty.setVisibility(8);
            RecyclerView recyclerView = vb.rvProduce;
            // Orientation 0 is horizontal and false means the order is not reversed.
            recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(activity, 0, false));
            recyclerView.setNestedScrollingEnabled(true);
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            ArrayList items = new ArrayList<>();

            Iterator iterator = orderPlan.getPlans().iterator();

            while (iterator.hasNext()) {
                OrderProduction plan = (OrderProduction)iterator.next();
                OrderProducePlanItem orderProducePlanItem = new OrderProducePlanItem(plan);
                items.add(orderProducePlanItem);
            }

            // A null second argument means no listeners are attached at construction.
            eu.davidea.flexibleadapter.FlexibleAdapter sectionAdapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(items, null);
            sectionAdapter.setMode(0);
            RecyclerView recyclerView1 = vb.rvProduce;
            eu.davidea.flexibleadapter.common.FlexibleItemDecoration spacingDecoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(activity);

            // The 2 offset also applies at the left and right edges, so the end items are spaced
            // like the inner ones.
            spacingDecoration.withOffset(2);
            spacingDecoration.withLeftEdge(true);
            spacingDecoration.withRightEdge(true);
            recyclerView1.addItemDecoration(spacingDecoration);
            recyclerView1.setAdapter(sectionAdapter);
            // When shipDays is 0 or less only the date appears. A date D with shipDays 3 gives
            // "D(3天后)", a suffix meaning three days later.
            String value = orderPlan.getShipDays() <= 0 ? String.valueOf(orderPlan.getShippingDate()) : orderPlan.getShippingDate() + "(" + orderPlan.getShipDays() + "天后)";
            CustomeLabelView cvPost = vb.vPost;
            cvPost.setValue(value, true, R.string.order_info_post_label);
        }
    }

    public ProductionPlanBinder(ActivityOrderInfo activity) {
        super(activity);
        this.activity = activity;
    }
}
