package app.items;

import android.view.View;

import app.binding.ItemUpdatelogsBinding;

import app.functions.l_2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton adapter that turns a View into an ItemUpdatelogsBinding.
 */
public final class UpdateLogBinder extends FunctionReferenceImpl implements l_2 {
    public static final UpdateLogBinder INSTANCE = new UpdateLogBinder();

    public UpdateLogBinder() {
        super(1, ItemUpdatelogsBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemUpdatelogsBinding;");
    }

    @Override
    public final Object b(Object input) {
        View view = (View) input;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ItemUpdatelogsBinding.bind(view);
    }
}
