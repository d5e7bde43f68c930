/*
 * Renders one production-plan row. tvDate shows the OrderProduction's month and day joined by a
 * slash, and tvCount shows its production figure. Both are written through an
 * OrderProducePlanItemBinding obtained via OrderProducePlanBinder, and items compare and hash by
 * the OrderProduction.
 */
package app.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BindingViewHolder;
import app.binding.OrderProducePlanItemBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.OrderProduction;

public final class OrderProducePlanItem extends AbstractFlexibleItem {
  /**
   * Non-null, checked in the constructor. All displayed text and the item's identity come from it.
   */
  public final OrderProduction orderProduction;

  public OrderProducePlanItem(OrderProduction paramOrderProduction) {
    super();
    Intrinsics.checkNotNullParameter(paramOrderProduction, "data");
    this.orderProduction = paramOrderProduction;
  }

  @Override
  public void bindViewHolder(FlexibleAdapter paramFlexibleAdapter, RecyclerView.ViewHolder paramViewHolder, int paramInt, List paramList) {
    OrderProducePlanHolder orderProducePlanHolder = (OrderProducePlanHolder) paramViewHolder;
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    Intrinsics.checkNotNullParameter(paramList, "payloads");
    orderProducePlanHolder.itemView.getContext();
    ViewBinding binding = orderProducePlanHolder.mViewBinding;
    Intrinsics.checkNotNull(binding);
    ((OrderProducePlanItemBinding) binding).tvDate.setText(this.orderProduction.getMonth() + "/" + this.orderProduction.getDay());
    ViewBinding binding1 = orderProducePlanHolder.mViewBinding;
    Intrinsics.checkNotNull(binding1);
    ((OrderProducePlanItemBinding) binding1).tvCount.setText(String.valueOf(this.orderProduction.getProduction()));
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_order_produce_plan;
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(View paramView, FlexibleAdapter paramFlexibleAdapter) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    return new OrderProducePlanHolder(paramView, paramFlexibleAdapter);
  }

  @Override
  public boolean equals(Object paramObject) {
    // Identity rests on OrderProduction.equals, so items for equal plan entries are treated as the
    // same.
    return (paramObject instanceof OrderProducePlanItem) ? this.orderProduction.equals(((OrderProducePlanItem)paramObject).orderProduction) : false;
  }

  @Override
  public int hashCode() {
    int i = this.orderProduction.hashCode();
    return i;
  }

  /**
   * Holder that passes OrderProducePlanBinder.instance to the base, which matches the
   * OrderProducePlanItemBinding cast in bindViewHolder.
   */
  public final class OrderProducePlanHolder extends BindingViewHolder<OrderProducePlanItemBinding> {
    public OrderProducePlanHolder(View param1View, FlexibleAdapter param1FlexibleAdapter) {
      super(param1View, param1FlexibleAdapter, OrderProducePlanBinder.instance);
      Intrinsics.checkNotNullParameter(param1View, "view");
      Intrinsics.checkNotNullParameter(param1FlexibleAdapter, "adapter");
    }
  }
}
