package app.items;

import android.view.View;

import binding.ItemInvestBinding;

import app.functions.l_2;

import u9.h_2;
import u9.i_2;

/**
 * Singleton adapter that turns a View into an ItemInvestBinding.
 */
public final class InvestBinder extends h_2 implements l_2 {
    public static final InvestBinder INSTANCE = new InvestBinder();

    public InvestBinder() {
        super(1, ItemInvestBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemInvestBinding;");
    }

    @Override
    public final Object b(Object input) {
        View view = (View) input;
        i_2.f(view, "p0");
        return ItemInvestBinding.bind(view);
    }
}
