/*
 * Wraps the activity_invoices layout for typed use. inflate creates the tree and passes its root
 * to bind, which requires etSearch, il, iv and titleBar in that order. The result keeps only the
 * ConstraintLayout root and the search field; il is run through SimpleRecycleviewBinding.bind, but
 * that result is discarded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalroro.baselibrary.view.CustomToolbar;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

public final class ActivityInvoicesBinding implements ViewBinding {
  /**
   * etSearch
   */
  public final EditText search;

  public final ConstraintLayout root;

  public ActivityInvoicesBinding(final ConstraintLayout root,
      final EditText search) {
    this.root = root;
    this.search = search;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityInvoicesBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInvoicesBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // If attachToParent is true and parent is null, parent.addView below throws, so callers that
    // attach must supply a parent.
    final View root = inflater.inflate(R.layout.activity_invoices, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInvoicesBinding bind(final View rootView) {
    int id;
    missingId: {
      // Checks stop at the first null, so if both etSearch and titleBar are absent, only etSearch
      // is reported.
      id = R.id.etSearch;
      EditText etSearch = (EditText) androidx.activity.m_2.A(rootView, R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.il;
      final View il = androidx.activity.m_2.A(rootView, R.id.il);
      if (il == null) {
        break missingId;
      }
      final SimpleRecycleviewBinding binding_il = SimpleRecycleviewBinding.bind(il);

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

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityInvoicesBinding((ConstraintLayout) rootView, etSearch);
    }
    // Reached only through a break. The message uses the full resource name for id rather than the
    // raw integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
