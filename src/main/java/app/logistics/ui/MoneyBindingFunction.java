/*
 * Function object that wraps ItemLogisticsMoneyMainProvidersBinding.bind, so a view holder can
 * turn its item view into the typed binding. The single shared INSTANCE is reused by every
 * MoneySupportItem holder.
 */
package app.logistics.ui;

import android.view.View;

import app.binding.ItemLogisticsMoneyMainProvidersBinding;

import kotlin.jvm.functions.Function1;

public final class MoneyBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public static final MoneyBindingFunction INSTANCE = new MoneyBindingFunction();

    public MoneyBindingFunction() {
        // Describes the wrapped reference for Kotlin reflection: arity 1, the owning class, the
        // method name and its JVM signature.
        super(1, ItemLogisticsMoneyMainProvidersBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemLogisticsMoneyMainProvidersBinding;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        View view = (View) p1;
        return ItemLogisticsMoneyMainProvidersBinding.bind(view);
    }
}
