package app.items;

import android.view.View;

import app.binding.ItemUpdatelogsBinding;

import app.functions.l_2;

import u9.h_2;
import u9.i_2;

/**
 * Singleton adapter that turns a View into an ItemUpdatelogsBinding.
 */
public final class UpdateLogBinder extends h_2 implements l_2 {
    public static final UpdateLogBinder INSTANCE = new UpdateLogBinder();

    public UpdateLogBinder() {
        super(1, ItemUpdatelogsBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemUpdatelogsBinding;");
    }

    @Override
    public final Object b(Object input) {
        View view = (View) input;
        i_2.f(view, "p0");
        return ItemUpdatelogsBinding.bind(view);
    }
}
