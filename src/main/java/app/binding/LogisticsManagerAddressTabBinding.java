/*
 * Binds the layout_logistics_manager_info_address_support_tab tree, which must contain a TabLayout
 * under tab, a CustomeLabelView under vCode and a ViewPager2 under vp. Each of the three views can
 * be reached through two final fields, a descriptive name and a short alias, and the constructor
 * sets both from the same argument. bind checks the ids in the order tab, vCode, vp and reports
 * the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class LogisticsManagerAddressTabBinding implements androidx.viewbinding.ViewBinding {
  /** The views under their ids' names, as the tender binders call them. */
  public final CustomeLabelView vCode;
  public final TabLayout tabs;
  public final ViewPager2 pager;
  public final ConstraintLayout rootView;

  public final TabLayout tabLayout;

  public final CustomeLabelView codeView;

  public final ViewPager2 viewPager;

  public LogisticsManagerAddressTabBinding(ConstraintLayout rootView, TabLayout tabLayout,
      CustomeLabelView codeView, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.codeView = codeView;
    this.viewPager = viewPager;
    // The aliases point at the same objects as tabLayout, codeView and viewPager, so a change made
    // through either name affects one and the same view.
    this.vCode = codeView;
    this.tabs = tabLayout;
    this.pager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LogisticsManagerAddressTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LogisticsManagerAddressTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_logistics_manager_info_address_support_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LogisticsManagerAddressTabBinding bind(View rootView) {
    // Every listed child must be present; the first missing id is reported.
    int id;
    missingId: {
      // The id is tab while the fields are tabLayout and tabs; renaming the layout id means
      // changing R.id.tab here.
      id = R.id.tab;
      TabLayout tabLayout = (TabLayout) androidx.activity.m_2.A(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vCode;
      CustomeLabelView vCode = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vCode == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) androidx.activity.m_2.A(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Arguments go tab, label, pager, which matches the constructor rather than the lookup
      // order.
      return new LogisticsManagerAddressTabBinding((ConstraintLayout) rootView, tabLayout, vCode,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
