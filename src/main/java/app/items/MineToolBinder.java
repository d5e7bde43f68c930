/*
 * Maps a View to its MineToolItemBinding through b; the shared INSTANCE is the binding factory for
 * MineToolItemAdapter's view holder.
 */
package app.items;

import android.view.View;

import app.binding.MineToolItemBinding;

import t9.l_2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MineToolBinder extends FunctionReferenceImpl implements l_2 {
    public static final MineToolBinder INSTANCE = new MineToolBinder();

    public MineToolBinder() {
        // The arity 1 and the name "bind" name the referenced static bind method.
        super(1, MineToolItemBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemMineToolBinding;", 0);
    }

    @Override
    public final Object b(Object input) {
        // A non-View input throws ClassCastException here.
        View view = (View) input;
        Intrinsics.checkNotNullParameter(view, "p0");
        return MineToolItemBinding.bind(view);
    }
}
