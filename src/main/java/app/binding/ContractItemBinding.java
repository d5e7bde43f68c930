/*
 * Binds one contract list item: a number text, a status text and six CustomeLabelView rows under a
 * ConstraintLayout root. Each of the eight child views is stored under two field names taken from
 * the same constructor argument, so tvNo and noText, v1 and view1, and so on, are the same object.
 * bind checks tvNo, tvStatus and v1 through v6 in that order, throws a NullPointerException naming
 * the first absent id, and otherwise builds the instance. Both inflate methods end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class ContractItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNo;
  /** The same view under the name its screen uses. */
  public final TextView noText;

  @NonNull
  public final TextView tvStatus;
  public final TextView statusText;

  @NonNull
  public final CustomeLabelView v1;
  public final CustomeLabelView view1;

  @NonNull
  public final CustomeLabelView v2;
  public final CustomeLabelView view2;

  @NonNull
  public final CustomeLabelView v3;
  public final CustomeLabelView view3;

  @NonNull
  public final CustomeLabelView v4;
  public final CustomeLabelView view4;

  @NonNull
  public final CustomeLabelView v5;
  public final CustomeLabelView view5;

  @NonNull
  public final CustomeLabelView v6;
  public final CustomeLabelView view6;

  /**
   * Argument order is tvNo, tvStatus, then v1 to v6, and bind passes them in that order. Because
   * six arguments share the CustomeLabelView type, swapping two of them would still compile but
   * bind the wrong rows.
   */
  public ContractItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNo,
      @NonNull TextView tvStatus, @NonNull CustomeLabelView v1, @NonNull CustomeLabelView v2,
      @NonNull CustomeLabelView v3, @NonNull CustomeLabelView v4, @NonNull CustomeLabelView v5,
      @NonNull CustomeLabelView v6) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.noText = tvNo;
    this.tvStatus = tvStatus;
    this.statusText = tvStatus;
    this.v1 = v1;
    this.view1 = v1;
    this.v2 = v2;
    this.view2 = v2;
    this.v3 = v3;
    this.view3 = v3;
    this.v4 = v4;
    this.view4 = v4;
    this.v5 = v5;
    this.view5 = v5;
    this.v6 = v6;
    this.view6 = v6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false still lets the inflater resolve the root's layout
    // attributes against that parent without adding the view to it.
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // A break from any check skips the return, with id holding the failed view's id. For example,
    // if v4 is absent, tvNo through v3 have passed and v5 and v6 are never looked up.
    missingId: {
      id = R.id.tvNo;
      TextView tvNo = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v1;
      CustomeLabelView v1 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      CustomeLabelView v2 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      CustomeLabelView v3 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      CustomeLabelView v4 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      CustomeLabelView v5 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      CustomeLabelView v6 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of item_contract; any other type
      // fails here with a ClassCastException.
      return new ContractItemBinding((ConstraintLayout) rootView, tvNo, tvStatus, v1, v2, v3, v4,
          v5, v6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
