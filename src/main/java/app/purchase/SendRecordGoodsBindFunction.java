/*
 * Adapts ItemSendRecordGoodsBinding.bind into one shared function object that takes a View and
 * returns its binding.
 */
package app.purchase;

import android.view.View;

import app.binding.ItemSendRecordGoodsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SendRecordGoodsBindFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {
   public static final SendRecordGoodsBindFunction INSTANCE = new SendRecordGoodsBindFunction();

   public SendRecordGoodsBindFunction() {
      super(1, ItemSendRecordGoodsBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemSendRecordGoodsBinding;", 0);
   }

   @Override
   public final Object b(Object o) {
      View p0 = (View) o;
      // A null view is rejected with an exception before the binding is created.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ItemSendRecordGoodsBinding.bind(p0);
   }
}
