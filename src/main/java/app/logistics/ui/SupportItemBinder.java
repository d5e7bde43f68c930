/*
 * Shared singleton function that turns an item view into an
 * ItemLogisticsManagerInfoSupportPrinceBinding for SupportHistoryItem's holders.
 */
package app.logistics.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.binding.ItemLogisticsManagerInfoSupportPrinceBinding;

public final class SupportItemBinder extends FunctionReferenceImpl implements Function1 {
    public static final SupportItemBinder INSTANCE = new SupportItemBinder();

    public SupportItemBinder() {
        // Describes the reference as the one-argument bind method of the binding class.
        super(1, ItemLogisticsManagerInfoSupportPrinceBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemLogisticsManagerInfoSupportPrinceBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View p1 = (View) o;
        // A null view throws before bind is called.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ItemLogisticsManagerInfoSupportPrinceBinding.bind(p1);
    }
}
