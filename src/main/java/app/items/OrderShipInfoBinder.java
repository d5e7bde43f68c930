/*
 * Wraps OrderShipInfoItemBinding.bind as a one-argument Kotlin function reference.
 * OrderShipInfoItem's view holder uses the shared INSTANCE to turn the inflated row into its typed
 * binding, casting the argument to View and rejecting null.
 */
package app.items;

import android.view.View;

import app.binding.OrderShipInfoItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OrderShipInfoBinder extends FunctionReferenceImpl implements Function1 {

    public static final OrderShipInfoBinder INSTANCE = new OrderShipInfoBinder();

    public OrderShipInfoBinder() {
        // Arity 1, the owner class, the name and the signature string only describe the referenced
        // function to Kotlin; invoke does the call.
        super(1, OrderShipInfoItemBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemOrderShipInfoBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "p0");
        return OrderShipInfoItemBinding.bind(view);
    }
}
