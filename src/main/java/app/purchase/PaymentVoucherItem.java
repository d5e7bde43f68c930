/*
 * Shows one uploaded payment voucher in a FlexibleAdapter list: its upload date, the paid amount
 * and the voucher picture. The adapter inflates layout_payment_voucher and creates a
 * PaymentVoucherViewHolder whose binding comes from PaymentVoucherBindFunction. It then calls
 * bindViewHolder to fill that holder from the held Purchases.PayBill. Equality and hashing follow
 * the PayBill.
 */
package app.purchase;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.LayoutPaymentVoucherBinding;
import app.util.TextFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.Purchases;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentVoucherItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
   /**
    * Non-null after construction. It feeds every bound field and decides the item's identity.
    */
   public final Purchases.PayBill payBill;

   @Override
   public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      return new PaymentVoucherViewHolder(view, adapter);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof PaymentVoucherItem ? this.payBill.equals(((PaymentVoucherItem)other).payBill) : false;
   }

   @Override
   public int getLayoutRes() {
      return R.layout.layout_payment_voucher;
   }

   @Override
   public int hashCode() {
      return this.payBill.hashCode();
   }

   @Override
   public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
      PaymentVoucherViewHolder itemHolder = (PaymentVoucherViewHolder) holder;
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      Context context = itemHolder.itemView.getContext();
      ((LayoutPaymentVoucherBinding)itemHolder.mViewBinding).date.setText(TextFormatter.formatDate(this.payBill.getCreated()) + "\u4e0a\u4f20");
      TextView money = ((LayoutPaymentVoucherBinding)itemHolder.mViewBinding).money;
      // A fixed text label comes before the amount. TextFormatter.format renders the amount using
      // the row view's context.
      StringBuilder builder = new StringBuilder("\u4ed8\u6b3e\u91d1\u989d\uff1a");
      Double amount = this.payBill.getAmount();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      money.setText(builder.append(TextFormatter.format(amount, context)).toString());
      // Glide fetches the picture given by getPayBillPic and, through into, shows it in the image
      // view. On a recycled holder, the new request replaces any earlier load for that view.
      RequestBuilder<Drawable> request = Glide.with(context).load(this.payBill.getPayBillPic());
      request.into(((LayoutPaymentVoucherBinding)itemHolder.mViewBinding).image);
   }

   public PaymentVoucherItem(Purchases.PayBill data) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");
      this.payBill = data;
   }

   public final class PaymentVoucherViewHolder extends BindingViewHolder<LayoutPaymentVoucherBinding> {
      public PaymentVoucherViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
         // Passes the shared bind function so that BindingViewHolder builds mViewBinding for this
         // layout.
         super(view, adapter, PaymentVoucherBindFunction.INSTANCE);
         Intrinsics.checkNotNullParameter(view, "view");
         Intrinsics.checkNotNullParameter(adapter, "adapter");
      }
   }
}
