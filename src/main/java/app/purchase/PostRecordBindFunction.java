/*
 * Adapts LayoutPostRecordItemBinding.bind into one shared function object. PostRecordViewHolder
 * passes it to BindingViewHolder to create the card's binding from the inflated view.
 */
package app.purchase;

import android.view.View;

import app.binding.LayoutPostRecordItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PostRecordBindFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {
   public static final PostRecordBindFunction INSTANCE = new PostRecordBindFunction();

   public PostRecordBindFunction() {
      super(1, LayoutPostRecordItemBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/LayoutPostRecordItemBinding;", 0);
   }

   @Override
   public final Object b(Object o) {
      View p0 = (View) o;
      // A null view is rejected with an exception before the binding is created.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return LayoutPostRecordItemBinding.bind(p0);
   }
}
