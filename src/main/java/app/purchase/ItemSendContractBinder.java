/*
 * Shared function object that turns an inflated item view into an ItemSendContractBinding by
 * null-checking the view and calling ItemSendContractBinding.bind;
 * SendContractAdapter.ContractViewHolder passes INSTANCE to BindingViewHolder as its binding
 * factory.
 */
package app.purchase;

import android.view.View;

import app.binding.ItemSendContractBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSendContractBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {
   public static final ItemSendContractBinder INSTANCE = new ItemSendContractBinder();

   @Override
   public final Object b(Object o) {
      View p1 = (View) o;
      Intrinsics.checkNotNullParameter(p1, "p0");
      return ItemSendContractBinding.bind(p1);
   }

   public ItemSendContractBinder() {
      super(1, ItemSendContractBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemSendContractBinding;", 0);
   }
}
