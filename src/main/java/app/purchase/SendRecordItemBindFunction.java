/*
 * Adapts LayoutSendRecordItemBinding.bind into one shared function object. SendRecordViewHolder
 * passes it to BindingViewHolder to create the card's binding from the inflated view.
 */
package app.purchase;

import android.view.View;

import app.binding.LayoutSendRecordItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SendRecordItemBindFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {
   public static final SendRecordItemBindFunction INSTANCE = new SendRecordItemBindFunction();

   public SendRecordItemBindFunction() {
      super(1, LayoutSendRecordItemBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/LayoutSendRecordItemBinding;", 0);
   }

   @Override
   public final Object b(Object o) {
      View p0 = (View) o;
      // A null view is rejected with an exception before the binding is created.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return LayoutSendRecordItemBinding.bind(p0);
   }
}
