/*
 * Wraps the generated binding class's static bind(View) as a one-argument Kotlin function
 * reference; b casts its argument to View, rejects null and returns the binding, and one shared
 * INSTANCE serves every call.
 */
package app.provider.ui;

import android.view.View;

import app.binding.ItemProviderPrinceLastBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PrinceLastBindFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {
    public static final PrinceLastBindFunction INSTANCE = new PrinceLastBindFunction();

    public PrinceLastBindFunction() {
        super(1, ItemProviderPrinceLastBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemProviderPrinceLastBinding;", 0);
    }

    @Override
    public final Object b(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ItemProviderPrinceLastBinding.bind(view);
    }
}
