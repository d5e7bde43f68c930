/*
 * Wraps PayCertifyItemBinding.bind as a one-argument Kotlin function reference, so a view holder
 * can turn its inflated pay-certify row into a typed binding. The shared INSTANCE casts the
 * argument to View and rejects null.
 */
package app.items;

import android.view.View;

import app.binding.PayCertifyItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PayCertifyBinder extends FunctionReferenceImpl implements Function1 {

    public static final PayCertifyBinder INSTANCE = new PayCertifyBinder();

    public PayCertifyBinder() {
        // Arity 1, the owner class, the name and the signature string only describe the referenced
        // function to Kotlin; invoke performs the bind.
        super(1, PayCertifyItemBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemPayCertifyBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "p0");
        return PayCertifyItemBinding.bind(view);
    }
}
