package app.items;

import android.view.View;

import app.binding.ContractItemBinding;
import app.functions.Function1;
import internal.FunctionReference;
import internal.Intrinsics;

/**
 * Wraps the generated bind call as a one-argument function so the contract holder can build its
 * ContractItemBinding from a view.
 */
public final class ContractBinder extends FunctionReference implements Function1 {

    public static final ContractBinder INSTANCE = new ContractBinder();

    public ContractBinder() {
        super(1, ContractItemBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemContractBinding;");
    }

    /**
     * The argument must be a View; another type fails the cast and null fails the parameter check.
     */
    @Override

    public final Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ContractItemBinding.bind(view);
    }
}
