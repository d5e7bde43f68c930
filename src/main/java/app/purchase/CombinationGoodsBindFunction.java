/*
 * Adapts ItemCombinationGoodsBinding.bind into one shared function object.
 * CombinationGoodsViewHolder hands it to BindingViewHolder, which uses it to create the row's
 * binding from the inflated item view.
 */
package app.purchase;

import android.view.View;

import app.binding.ItemCombinationGoodsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CombinationGoodsBindFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {
   public static final CombinationGoodsBindFunction INSTANCE = new CombinationGoodsBindFunction();

   public CombinationGoodsBindFunction() {
      super(1, ItemCombinationGoodsBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemCombinationGoodsBinding;", 0);
   }

   @Override
   public final Object b(Object o) {
      View p0 = (View) o;
      // A null view is rejected with an exception before bind is called.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ItemCombinationGoodsBinding.bind(p0);
   }
}
