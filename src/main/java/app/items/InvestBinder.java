/*
 * Turns an invest row View into its InvestItemBinding; the shared INSTANCE is the binding factory
 * for InvestItemAdapter's view holder.
 */
package app.items;

import android.view.View;

import app.binding.InvestItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class InvestBinder extends Lambda<InvestItemBinding> implements Function1<View, InvestItemBinding> {
    public static final InvestBinder INSTANCE = new InvestBinder();

    public InvestBinder() {
        // The arity 1 matches invoke's single View argument.
        super(1);
    }

    @Override
    public final InvestItemBinding invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return InvestItemBinding.bind(view);
    }
}
