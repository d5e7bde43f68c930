package app.items;

import android.view.View;

import app.binding.ItemFuturesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared binder that turns an inflated row view into its futures row binding.
 */
public final class FuturesBinder extends FunctionReferenceImpl implements Function1<View, ItemFuturesBinding> {
    public static final FuturesBinder INSTANCE = new FuturesBinder();

    public FuturesBinder() {
        super(1, ItemFuturesBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemFuturesBinding;", 0);
    }

    @Override
    public final ItemFuturesBinding invoke(View view) {
        return ItemFuturesBinding.bind(view);
    }
}
