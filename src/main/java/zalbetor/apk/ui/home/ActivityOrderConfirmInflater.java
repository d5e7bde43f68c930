/*
 * Function reference to OrderConfirmBinding2.inflate that ActivityOrderConfirm hands to its base
 * class to create its view binding. INSTANCE is the single shared instance.
 */
package zalbetor.apk.ui.home;

import android.view.LayoutInflater;

import app.binding.OrderConfirmBinding2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityOrderConfirmInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityOrderConfirmInflater INSTANCE = new ActivityOrderConfirmInflater();

    public ActivityOrderConfirmInflater() {
        super(1, OrderConfirmBinding2.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityOrderConfirmBinding;", 0);
    }

    @Override
    public Object invoke(Object P1) {
        // The argument is cast to LayoutInflater and null-checked, which throws on null, before it
        // is inflated.
        LayoutInflater p1 = (LayoutInflater) P1;
        Intrinsics.checkNotNullParameter(p1, "p0");
        return OrderConfirmBinding2.inflate(p1);
    }
}
