/*
 * Wraps ItemOrderBinding.bind as a one-argument function object, so the order row's view holder
 * can turn its item view into a typed binding.
 */
package app.order.ui;

import android.view.View;

import app.binding.ItemOrderBinding;

public final class OrderItemBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {
    public static final OrderItemBinder INSTANCE = new OrderItemBinder();

    public OrderItemBinder() {
        super(1, ItemOrderBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemOrderBinding;", 0);
    }

    @Override
    public final Object b(Object viewArg) {
        View view = (View) viewArg;
        return ItemOrderBinding.bind(view);
    }
}
