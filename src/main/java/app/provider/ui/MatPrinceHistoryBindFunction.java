/*
 * Exposes the generated binding class's static bind(View) as a one-argument Kotlin function
 * reference, kept in one shared INSTANCE that MatPrinceHistoryItem.ViewHolder passes to
 * BindingViewHolder to build the row binding.
 */
package app.provider.ui;

import android.view.View;

import app.binding.ItemProviderMatPrinceHistoryBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MatPrinceHistoryBindFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {
    public static final MatPrinceHistoryBindFunction INSTANCE = new MatPrinceHistoryBindFunction();

    public MatPrinceHistoryBindFunction() {
        super(1, ItemProviderMatPrinceHistoryBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemProviderMatPrinceHistoryBinding;", 0);
    }

    @Override
    public final Object b(Object o) {
        // The argument must be a View, or this cast throws; a null view fails the parameter check
        // before bind runs.
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ItemProviderMatPrinceHistoryBinding.bind(view);
    }
}
