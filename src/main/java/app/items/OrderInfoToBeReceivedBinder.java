/*
 * Shared Function1 that maps an inflated order-info View to an ItemOrderInfoBinding via
 * ItemOrderInfoBinding.bind. The name and signature strings given to the base are reference
 * metadata only; invoke just casts to View, rejects null and binds.
 */
package app.items;

import android.view.View;

import app.binding.ItemOrderInfoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OrderInfoToBeReceivedBinder extends FunctionReferenceImpl implements Function1 {
  public static final OrderInfoToBeReceivedBinder instance = new OrderInfoToBeReceivedBinder();

  public OrderInfoToBeReceivedBinder() {
    super(1, ItemOrderInfoBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemOrderInfoTobeReceivedBinding;", 0);
  }

  @Override
  public Object invoke(Object p1) {
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    return ItemOrderInfoBinding.bind(view);
  }
}
