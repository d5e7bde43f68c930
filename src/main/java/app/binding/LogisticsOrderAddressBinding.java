/*
 * Binds the layout_logistics_order_address layout into a ConstraintLayout root plus two image
 * views and five text views. inflate creates the tree and calls bind, which tests all seven ids in
 * the same order as the constructor's parameters. bind builds the binding only when none is null;
 * otherwise it throws naming the first missing id. Every view that bind checks is kept in a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import androidx.activity.m_2;

public final class LogisticsOrderAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDir;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  public LogisticsOrderAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDir, @NonNull TextView tvAddress, @NonNull TextView tvCompany,
      @NonNull TextView tvContract, @NonNull TextView tvName, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDir = ivDir;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvContract = tvContract;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true; the parent, if given, only
    // shapes the layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_logistics_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsOrderAddressBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; a missing one breaks out with its id.
    int id;
    // Each passing check leaves its view in a local for the constructor call; a null at
    // tvContract, the fifth of seven, skips the return with id equal to R.id.tvContract.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDir;
      ImageView ivDir = (ImageView) m_2.A(rootView, id);
      if (ivDir == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) m_2.A(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = (TextView) m_2.A(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvContract;
      TextView tvContract = (TextView) m_2.A(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) m_2.A(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = (TextView) m_2.A(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The argument order here matches the constructor's; swapping two of the TextViews would
      // still compile but bind the wrong views to the fields.
      return new LogisticsOrderAddressBinding((ConstraintLayout) rootView, iv, ivDir, tvAddress,
          tvCompany, tvContract, tvName, tvTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, so it reads Missing required view
    // with ID: followed by a name in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
