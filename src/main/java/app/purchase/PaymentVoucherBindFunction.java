/*
 * Adapts LayoutPaymentVoucherBinding.bind into one shared function object.
 * PaymentVoucherViewHolder passes it to BindingViewHolder to create the voucher row's binding from
 * the inflated view.
 */
package app.purchase;

import android.view.View;

import app.binding.LayoutPaymentVoucherBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentVoucherBindFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.l_2 {
   public static final PaymentVoucherBindFunction INSTANCE = new PaymentVoucherBindFunction();

   public PaymentVoucherBindFunction() {
      super(1, LayoutPaymentVoucherBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/LayoutPaymentVoucherBinding;", 0);
   }

   @Override
   public final Object b(Object o) {
      View p0 = (View) o;
      // A null view is rejected with an exception before the binding is created.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return LayoutPaymentVoucherBinding.bind(p0);
   }
}
