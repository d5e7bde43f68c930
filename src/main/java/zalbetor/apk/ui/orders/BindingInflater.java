/*
 * A function object that inflates ActivityOrderInfoBinding from a LayoutInflater; its single
 * INFLATER instance is what ActivityOrderInfo passes to its base class.
 */
package zalbetor.apk.ui.orders;

import android.view.LayoutInflater;

import app.binding.ActivityOrderInfoBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {

    public static final BindingInflater INFLATER = new BindingInflater();

    @Override
    public final Object invoke(Object object) {
        LayoutInflater p0 = (LayoutInflater) object;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A null inflater is rejected before inflating.
        return ActivityOrderInfoBinding.inflate(p0);
    }

    public BindingInflater() {
        // Passes arity 1 and the inflate method's owner, name and signature to the
        // function-reference base.
        super(1, ActivityOrderInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityOrderInfoBinding;", 0);
    }
}
