/*
 * Wraps the generated binding class's static bind(View) as a one-argument Kotlin function
 * reference; the shared INSTANCE is what PrinceInfoItem.ViewHolder passes to BindingViewHolder to
 * create the row binding.
 */
package app.provider.ui;

import android.view.View;

import app.binding.ItemProviderPrinceInfoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PrinceInfoBindFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {
    public static final PrinceInfoBindFunction INSTANCE = new PrinceInfoBindFunction();

    public PrinceInfoBindFunction() {
        super(1, ItemProviderPrinceInfoBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemProviderPrinceInfoBinding;", 0);
    }

    @Override
    public final Object b(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ItemProviderPrinceInfoBinding.bind(view);
    }
}
