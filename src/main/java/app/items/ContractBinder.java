/*
 * Wraps ContractItemBinding.bind as a one-argument Kotlin function reference, so ContractItem's
 * view holder can build its typed binding from the inflated row. invoke casts the raw argument to
 * View and rejects null before binding.
 */
package app.items;

import android.view.View;

import app.binding.ContractItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContractBinder extends FunctionReferenceImpl implements Function1 {

    public static final ContractBinder INSTANCE = new ContractBinder();

    public ContractBinder() {
        // Arity 1, the owner class, the name and the signature string describe the referenced
        // function to Kotlin's function-reference machinery. invoke below performs the actual
        // call.
        super(1, ContractItemBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemContractBinding;", 0);
    }

    @Override

    public final Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ContractItemBinding.bind(view);
    }
}
