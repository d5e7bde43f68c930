/*
 * Binds the layout_order_to_be_pay layout, exposing its date and label texts. bind first confirms
 * that five children exist, cl, ivStatus, tvDate, tvLabel and tvStatus in that order, and then
 * builds the holder from the root and two of them. A missing child ends binding with a
 * NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBindings;

import zalbetor.apk.R;

/**
 * A view binding class for the layout: {@code R.layout.layout_order_to_be_pay}
 */
public final class LayoutOrderToBePayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from the child with id tvDate; tvLabel is likewise taken from id tvLabel.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel;

  public LayoutOrderToBePayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderToBePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderToBePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; the root is added to it below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_order_to_be_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderToBePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl, ivStatus and tvStatus are required for bind to succeed, but only tvDate and tvLabel
      // become fields.
      id = R.id.cl;
      // The inner ConstraintLayout is searched for among the root's descendants, so it is a
      // different view from the root cast below.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; the cast throws if the layout's root is not a
      // ConstraintLayout.
      return new LayoutOrderToBePayBinding((ConstraintLayout) rootView, tvDate, tvLabel);
    }
    // id still holds the first id not found, so the message names the earliest missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
