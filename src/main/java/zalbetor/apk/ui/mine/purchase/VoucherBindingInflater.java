/*
 * Adapts ActivityListBinding.inflate to a one-argument Kotlin function. ActivityPaymentVoucher
 * passes the shared INSTANCE to its base constructor to build its plain list layout from a
 * LayoutInflater.
 */
package zalbetor.apk.ui.mine.purchase;

import android.view.LayoutInflater;

import app.binding.ActivityListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to ActivityListBinding#inflate(LayoutInflater)
public final class VoucherBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final VoucherBindingInflater INSTANCE = new VoucherBindingInflater();

    public VoucherBindingInflater() {
        super(1, ActivityListBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityListBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws a ClassCastException if the argument is anything other than a
        // LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) o;
        return ActivityListBinding.inflate(inflater);
    }
}
