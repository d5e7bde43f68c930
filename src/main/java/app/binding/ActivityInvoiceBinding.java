/*
 * Provides typed access to the activity_invoice layout. inflate builds the view tree and hands its
 * root to bind, which requires the il, iv and titleBar children in that order. Only the root and a
 * nested InvoiceItemBinding made from il are kept; iv and titleBar must exist but are dropped.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalroro.baselibrary.view.CustomToolbar;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

public final class ActivityInvoiceBinding implements ViewBinding {
  public final InvoiceItemBinding includeLayout;

  public final ConstraintLayout root;

  public ActivityInvoiceBinding(final ConstraintLayout root,
      final InvoiceItemBinding includeLayout) {
    this.root = root;
    this.includeLayout = includeLayout;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityInvoiceBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInvoiceBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root instead
    // of parent. Attaching by hand afterwards means bind gets the same input either way.
    final View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInvoiceBinding bind(final View rootView) {
    int id;
    // id is reset before each check, so a break leaves it naming the first child that came back
    // null. For example, it holds R.id.iv when il was found but iv was not.
    missingId: {
      id = R.id.il;
      final View includeLayout = androidx.activity.m_2.A(rootView, R.id.il);
      if (includeLayout == null) {
        break missingId;
      }
      final InvoiceItemBinding binding_includeLayout = InvoiceItemBinding.bind(includeLayout);

      id = R.id.iv;
      ImageView iv = (ImageView) androidx.activity.m_2.A(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityInvoiceBinding((ConstraintLayout) rootView, binding_includeLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
