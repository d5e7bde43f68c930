/*
 * Wraps the bills screen layout and exposes only its root view to callers. bind still requires
 * four ids, in the order line, tab, titleBar, vp, and throws a NullPointerException naming the
 * first absent one. The inflate methods route through bind, so both paths apply the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalroro.baselibrary.view.CustomToolbar;
import com.google.android.material.tabs.TabLayout;

import zalbetor.apk.R;

public final class BillsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BillsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflating with attachToRoot false, so root is the layout's
    // own top view and not the parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.line;
      // The view under this id is only tested for presence; any View type passes, because no cast
      // is applied.
      View line = androidx.activity.m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) androidx.activity.m_2.A(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) androidx.activity.m_2.A(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new BillsBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
