/*
 * Adapts OrderConfirmBinding.inflate into a one-argument Kotlin function. ActivityOrderConfirm2
 * passes the stateless INSTANCE, built once in the static initializer, to its base constructor.
 */
package zalbetor.apk.ui.home;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.binding.OrderConfirmBinding;

public final class ActivityOrderConfirm2Inflater
extends FunctionReferenceImpl
implements Function1 {
    public static final ActivityOrderConfirm2Inflater INSTANCE;

    static {
        INSTANCE = new ActivityOrderConfirm2Inflater();
    }

    public ActivityOrderConfirm2Inflater() {
        super(1, OrderConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityOrderConfirm2Binding;", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        // Callers must pass a LayoutInflater; any other argument fails this cast with
        // ClassCastException.
        LayoutInflater inflater = (LayoutInflater) p1;
        return OrderConfirmBinding.inflate(inflater);
    }
}
