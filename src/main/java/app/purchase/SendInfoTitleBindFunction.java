/*
 * Adapts ItemSendInfoTitleBinding.bind into one shared function object. SendInfoTitleViewHolder
 * passes it to BindingViewHolder to create the header's binding from the inflated view.
 */
package app.purchase;

import android.view.View;

import app.binding.ItemSendInfoTitleBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SendInfoTitleBindFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {
   public static final SendInfoTitleBindFunction INSTANCE = new SendInfoTitleBindFunction();

   public SendInfoTitleBindFunction() {
      super(1, ItemSendInfoTitleBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemSendInfoTitleBinding;", 0);
   }

   @Override
   public final Object b(Object o) {
      View p0 = (View) o;
      // A null view is rejected with an exception before the binding is created.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ItemSendInfoTitleBinding.bind(p0);
   }
}
