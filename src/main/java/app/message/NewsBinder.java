package app.message;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.databinding.ItemMessageNewsBinding;

/**
 * Function reference to ItemMessageNewsBinding.bind, used to bind news rows.
 */
public final class NewsBinder extends FunctionReferenceImpl implements Function1<View, ItemMessageNewsBinding> {
    public static final NewsBinder INSTANCE = new NewsBinder();

    public NewsBinder() {
        // The descriptor string must match the signature of the bind method.
        super(1, ItemMessageNewsBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemMessageNewsBinding;");
    }

    @Override
    public final ItemMessageNewsBinding invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return ItemMessageNewsBinding.bind(view);
    }
}
