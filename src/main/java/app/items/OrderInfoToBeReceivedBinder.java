package app.items;

import android.view.View;

import app.binding.ItemOrderInfoTobeReceivedBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared stateless binder that binds the to-be-received order info row into an
 * ItemOrderInfoTobeReceivedBinding; no holder shown here uses it.
 */
public final class OrderInfoToBeReceivedBinder extends FunctionReferenceImpl implements Function1 {
  public static final OrderInfoToBeReceivedBinder instance = new OrderInfoToBeReceivedBinder();

  public OrderInfoToBeReceivedBinder() {
    super(1, ItemOrderInfoTobeReceivedBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemOrderInfoTobeReceivedBinding;");
  }

  @Override
  public Object invoke(Object p1) {
    View view = (View) p1;
    Intrinsics.checkNotNullParameter(view, "p0");
    return ItemOrderInfoTobeReceivedBinding.bind(view);
  }
}
