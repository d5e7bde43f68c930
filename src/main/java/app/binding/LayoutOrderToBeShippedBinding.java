/*
 * Binds the layout_order_to_be_shipped layout, exposing its ConstraintLayout root and four
 * CustomeLabelView rows. bind checks cl, ivStatus, tvStatus and v1 to v4 in that order. The first
 * three must exist but are not kept, and the four label views become labelView1 to labelView4. A
 * null at any step ends the labeled block, and bind throws a NullPointerException with that id's
 * resource name.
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

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.viewbinding.ViewBinding;

public final class LayoutOrderToBeShippedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id v1, and labelView2 to labelView4 likewise come from v2 to v4, so the field
   * names do not match the layout ids.
   */
  @NonNull
  public final CustomeLabelView labelView1;

  @NonNull
  public final CustomeLabelView labelView2;

  @NonNull
  public final CustomeLabelView labelView3;

  @NonNull
  public final CustomeLabelView labelView4;

  /**
   * Takes the four label views as given, with no checks; bind calls it only after all seven
   * lookups have passed.
   */
  public LayoutOrderToBeShippedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomeLabelView labelView1, @NonNull CustomeLabelView labelView2,
      @NonNull CustomeLabelView labelView3, @NonNull CustomeLabelView labelView4) {
    this.rootView = rootView;
    this.labelView1 = labelView1;
    this.labelView2 = labelView2;
    this.labelView3 = labelView3;
    this.labelView4 = labelView4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderToBeShippedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderToBeShippedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attachment, if requested, happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_to_be_shipped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderToBeShippedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // cl must exist and is cast to ConstraintLayout, but no field holds it. The binding's
      // rootView comes from the cast of rootView itself below.
      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) androidx.activity.m_2.A(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // ivStatus and tvStatus only have to exist, and bind fails without them even though the
      // binding exposes neither.
      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v1;
      CustomeLabelView labelView1 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (labelView1 == null) {
        break missingId;
      }

      id = R.id.v2;
      CustomeLabelView labelView2 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (labelView2 == null) {
        break missingId;
      }

      id = R.id.v3;
      CustomeLabelView labelView3 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (labelView3 == null) {
        break missingId;
      }

      id = R.id.v4;
      CustomeLabelView labelView4 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (labelView4 == null) {
        break missingId;
      }

      // Reached with all seven views found. The root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new LayoutOrderToBeShippedBinding((ConstraintLayout) rootView, labelView1, labelView2,
          labelView3, labelView4);
    }
    // id holds the first failing id, so a missing v3 is reported by its id/v3 entry and not by the
    // field name labelView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
