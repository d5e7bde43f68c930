/*
 * Shared function object that maps an inflated view to an ItemSendInfoBinding through
 * ItemSendInfoBinding.bind after a null check, following the same pattern ItemSendAddBinder and
 * ItemSendContractBinder use for their layouts.
 */
package app.purchase;

import android.view.View;

import app.binding.ItemSendInfoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSendInfoBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {
    public static final ItemSendInfoBinder INSTANCE = new ItemSendInfoBinder();

    @Override
    public final Object b(Object o) {
        View p1 = (View) o;
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ItemSendInfoBinding.bind(p1);
    }

    public ItemSendInfoBinder() {
        super(1, ItemSendInfoBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemSendInfoBinding;", 0);
    }
}
