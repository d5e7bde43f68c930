/*
 * Wraps a ConstraintLayout row inflated from item_quote_history and exposes its tvPrice and tvTime
 * text views. Both inflate variants end in bind, which fetches the two ids in turn and throws
 * NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

public final class GarreRioItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvPrice;

  public final TextView tvTime;

  public GarreRioItemBinding(ConstraintLayout rootView, TextView tvPrice, TextView tvTime) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static GarreRioItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GarreRioItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_quote_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GarreRioItemBinding bind(View rootView) {
    // Every listed child must be present; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tvPrice;
      TextView tvPrice = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // both lookups have succeeded.
      return new GarreRioItemBinding((ConstraintLayout) rootView, tvPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
