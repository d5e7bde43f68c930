/*
 * Wraps ItemFuturesBinding.bind as a Function1 so code that expects a view-to-binding function can
 * use the shared INSTANCE.
 */
package app.items;

import android.view.View;

import app.binding.ItemFuturesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FuturesBinder implements Function1<View, ItemFuturesBinding> {
    public static final FuturesBinder INSTANCE = new FuturesBinder();

    public FuturesBinder() {
    }

    @Override
    public final ItemFuturesBinding invoke(View view) {
        return ItemFuturesBinding.bind(view);
    }
}
