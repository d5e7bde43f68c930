/*
 * Shared Function1 that maps an inflated plan row View to an OrderProducePlanItemBinding via its
 * bind method; OrderProducePlanHolder passes instance to BindingViewHolder. The strings given to
 * the base only describe the reference; invoke casts, rejects null and binds.
 */
package app.items;

import android.view.View;

import app.binding.OrderProducePlanItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OrderProducePlanBinder extends FunctionReferenceImpl implements Function1 {
  public static final OrderProducePlanBinder instance = new OrderProducePlanBinder();

  public OrderProducePlanBinder() {
    super(1, OrderProducePlanItemBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemOrderProducePlanBinding;", 0);
  }

  @Override
  public Object invoke(Object p1) {
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    return OrderProducePlanItemBinding.bind(view);
  }
}
