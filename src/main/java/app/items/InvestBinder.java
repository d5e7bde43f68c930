package app.items;

import android.view.View;

import binding.ItemInvestBinding;

import app.functions.l_2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton adapter that turns a View into an ItemInvestBinding.
 */
public final class InvestBinder extends FunctionReferenceImpl implements l_2 {
    public static final InvestBinder INSTANCE = new InvestBinder();

    public InvestBinder() {
        super(1, ItemInvestBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemInvestBinding;");
    }

    @Override
    public final Object b(Object input) {
        View view = (View) input;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ItemInvestBinding.bind(view);
    }
}
