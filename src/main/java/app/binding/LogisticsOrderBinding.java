/*
 * Binds the activity_logistics_order layout. inflate is the entry point that builds the tree from
 * the layout before calling bind. bind tests six ids in order: iv, tab, titleBar, tvFilter,
 * tvHistory and vp. On success it returns a binding that holds the ConstraintLayout root, the two
 * text views and the ViewPager2; the first null result stops the checks and is reported in a
 * NullPointerException.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalroro.baselibrary.view.CustomToolbar;
import com.google.android.material.tabs.TabLayout;

import zalbetor.apk.R;
import androidx.activity.m_2;

public final class LogisticsOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ViewPager2 vp;

  public LogisticsOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFilter,
      @NonNull TextView tvHistory, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
    this.tvHistory = tvHistory;
    this.vp = vp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply to the root
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_logistics_order, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, where a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsOrderBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; a missing one breaks out with its id.
    int id;
    // A break skips the return and falls through to the throw; for example, a null tab breaks
    // after iv has passed, leaving id at R.id.tab.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) m_2.A(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = (TextView) m_2.A(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = (TextView) m_2.A(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) m_2.A(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, since only the listed ids
      // were tested.
      return new LogisticsOrderBinding((ConstraintLayout) rootView, tvFilter, tvHistory, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
