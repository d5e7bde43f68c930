/*
 * Binds the layout_order_company_empty layout. bind requires ivAdd and tvLabel and keeps only
 * ivAdd, as add, together with the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

public final class LayoutOrderCompanyEmptyBinding implements ViewBinding {
  /**
   * ivAdd
   */
  public final ImageView add;

  public final ConstraintLayout root;

  public LayoutOrderCompanyEmptyBinding(final ConstraintLayout root,
      final ImageView add) {
    this.root = root;
    this.add = add;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static LayoutOrderCompanyEmptyBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutOrderCompanyEmptyBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root passed to bind; attaching
    // afterwards needs a non-null parent.
    final View root = inflater.inflate(R.layout.layout_order_company_empty, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutOrderCompanyEmptyBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) androidx.activity.m_2.A(rootView, R.id.ivAdd);
      if (ivAdd == null) {
        break missingId;
      }

      // tvLabel must exist but is not stored, so the binding exposes no field for it.
      id = R.id.tvLabel;
      TextView tvLabel = (TextView) androidx.activity.m_2.A(rootView, R.id.tvLabel);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutOrderCompanyEmptyBinding((ConstraintLayout) rootView, ivAdd);
    }
    // Names the first missing child, checking ivAdd before tvLabel.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
