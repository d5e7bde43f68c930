/*
 * Shared function object that turns an inflated item view into an ItemSendAddBinding by
 * null-checking the view and calling ItemSendAddBinding.bind; SendAddAdapter.AddItemViewHolder
 * passes INSTANCE to BindingViewHolder as its binding factory.
 */
package app.purchase;

import android.view.View;

import app.binding.ItemSendAddBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSendAddBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {
   public static final ItemSendAddBinder INSTANCE = new ItemSendAddBinder();

   @Override
   public final Object b(Object o) {
      View p1 = (View) o;
      Intrinsics.checkNotNullParameter(p1, "p0");
      return ItemSendAddBinding.bind(p1);
   }

   public ItemSendAddBinder() {
      super(1, ItemSendAddBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemSendAddBinding;", 0);
   }
}
