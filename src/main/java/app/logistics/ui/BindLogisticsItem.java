/*
 * Adapts the generated view-binding bind method to a one-argument Kotlin function, so code that
 * expects a Function1 from a View to a binding can use it. One shared instance is created in the
 * static initializer.
 */
package app.logistics.ui;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import zalbetor.apk.databinding.ItemLogisticsManagerBinding;

public final class BindLogisticsItem extends FunctionReferenceImpl implements Function1 {
    public BindLogisticsItem() {
        super(1, ItemLogisticsManagerBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemLogisticsManagerBinding;");
    }

    public static final BindLogisticsItem INSTANCE;

    @Override
    public final Object invoke(Object p1) {
        View p12 = (View) p1;
        // A null view throws here, before bind is reached.
        Intrinsics.checkNotNullParameter(p12, "p0");
        return ItemLogisticsManagerBinding.bind(p12);
    }

    static {
        BindLogisticsItem instance = new BindLogisticsItem();
        INSTANCE = instance;
    }
}
