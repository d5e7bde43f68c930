/*
 * A singleton function turns an item view into a LogisticsOrderItemBinding by calling that class's
 * static bind. Its constructor gives the base class the binding class and the name and signature
 * of bind.
 */
package app.logistics.ui;

import android.view.View;

import app.binding.LogisticsOrderItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemBinder extends u9.h_2 implements Function1 {

    public static final OrderItemBinder INSTANCE = new OrderItemBinder();

    public OrderItemBinder() {
        super(1, LogisticsOrderItemBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemLogisticsOrderBinding;");
    }

    @Override
    public final Object invoke(Object o) {
        View p0 = (View) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return LogisticsOrderItemBinding.bind(p0);
    }
}
