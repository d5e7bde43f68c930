/*
 * Wraps the generated view binding's static bind method as a one-argument Kotlin function
 * reference, so code that takes a Function1 can turn a row's View into its
 * ItemLogisticsManagerInfoMainPrinceBinding. INSTANCE is a shared, stateless singleton.
 */
package app.logistics.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import zalbetor.apk.databinding.ItemLogisticsManagerInfoMainPrinceBinding;

public final class ItemManagerInfoBinder extends FunctionReferenceImpl implements Function1 {
    public static final ItemManagerInfoBinder INSTANCE = new ItemManagerInfoBinder();

    public ItemManagerInfoBinder() {
        // The arity, owner class, method name and JVM signature string only describe the
        // referenced method; invoke below does not read them.
        super(1, ItemLogisticsManagerInfoMainPrinceBinding.class, "bind",
                "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemLogisticsManagerInfoMainPrinceBinding;", 0);
    }

    @Override
    public final Object invoke(Object p) {
        return ItemLogisticsManagerInfoMainPrinceBinding.bind((View) p);
    }
}
