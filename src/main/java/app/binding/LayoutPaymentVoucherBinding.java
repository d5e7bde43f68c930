/*
 * Wraps layout_payment_voucher and exposes an image, a date text and a money text under a
 * ConstraintLayout root. inflate hands the new view to bind, which checks fl, iv, tvDate and
 * tvMoney in that order and builds the binding only if all four are present. The fields have
 * shorter names than the ids: image comes from iv, date from tvDate and money from tvMoney. There
 * are no second-name fields, and nothing changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

/**
 * Holds the views of layout_payment_voucher; bind checks four children but keeps three, since fl
 * is only confirmed to exist.
 */
public final class LayoutPaymentVoucherBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageFilterView image;

  /**
   * date and money are both TextView, so only the constructor's argument order keeps tvDate in
   * date and tvMoney in money.
   */
  public final TextView date;

  public final TextView money;

  public LayoutPaymentVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image, @NonNull TextView date, @NonNull TextView money) {
    this.rootView = rootView;
    this.image = image;
    this.date = date;
    this.money = money;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params, and since attachToParent is false
    // the null parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout params from parent while leaving the
    // add to the branch below.
    View root = inflater.inflate(R.layout.layout_payment_voucher, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentVoucherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl;
      // The Flow is required even though no field keeps it, so a layout without fl fails here.
      Flow fl = (Flow) androidx.activity.m_2.A(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      // iv is cast to ImageFilterView rather than a plain ImageView, so the layout's iv element
      // must be that class or this cast throws.
      ImageFilterView iv = (ImageFilterView) androidx.activity.m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new LayoutPaymentVoucherBinding((ConstraintLayout) rootView, iv, tvDate, tvMoney);
    }
    // Example: if tvMoney is the only absent view, id is R.id.tvMoney when control arrives here,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
