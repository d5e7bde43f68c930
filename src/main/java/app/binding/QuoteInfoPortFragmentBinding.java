/*
 * Gives typed access to the portrait quote fragment's views: buttons, a product info view, four
 * label views, a scroll view, a tab row and a ViewPager2. inflate builds the tree and hands its
 * root to bind. bind checks twenty children in a fixed order and then calls the constructor. The
 * constructor assigns sixteen views to fields and ten of them again to second names. An absent
 * child ends binding with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalroro.baselibrary.view.CustomToolbar;
import com.google.android.material.tabs.TabLayout;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import zalbetor.apk.ui.widget.ProductInfoView;
import androidx.viewbinding.ViewBinding;

public final class QuoteInfoPortFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final Button btContact;

  @NonNull
  public final ProductInfoView info;

  @NonNull
  public final CustomeLabelView lv1;

  @NonNull
  public final CustomeLabelView lv2;

  @NonNull
  public final CustomeLabelView lv3;

  @NonNull
  public final CustomeLabelView lv4;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final ViewPager2 vp;

  /** The same views under the names the portrait quote fragment (FragmentQuoteInfoPort) reads. */
  public final TextView value1;

  public final TextView value2;

  public final TextView value3;

  public final CustomeLabelView firstLabel;

  public final CustomeLabelView secondLabel;

  public final CustomeLabelView thirdLabel;

  public final CustomeLabelView fourthLabel;

  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  public final NestedScrollView scrollView;

  public QuoteInfoPortFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btBuy,
      @NonNull Button btContact, @NonNull ProductInfoView info, @NonNull CustomeLabelView lv1,
      @NonNull CustomeLabelView lv2, @NonNull CustomeLabelView lv3, @NonNull CustomeLabelView lv4,
      @NonNull NestedScrollView nsl, @NonNull TabLayout tab, @NonNull TextView tvDoc,
      @NonNull TextView tvLabelName, @NonNull TextView tvValue, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.btContact = btContact;
    this.info = info;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.nsl = nsl;
    this.tab = tab;
    this.tvDoc = tvDoc;
    this.tvLabelName = tvLabelName;
    this.tvValue = tvValue;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.vp = vp;
    // The second names are assigned from the constructor parameters, not from the fields, but each
    // pair still holds one object. For example, value1 is tvValue, firstLabel is lv1, viewPager is
    // vp, tabLayout is tab and scrollView is nsl. A change through either name affects the same
    // view.
    this.value1 = tvValue;
    this.value2 = tvValue2;
    this.value3 = tvValue3;
    this.firstLabel = lv1;
    this.secondLabel = lv2;
    this.thirdLabel = lv3;
    this.fourthLabel = lv4;
    this.viewPager = vp;
    this.tabLayout = tab;
    this.scrollView = nsl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteInfoPortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteInfoPortFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always leaves the root detached. parent only supplies layout params, and
    // addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.fragment_quote_info_port, parent, false);
    // true with a null parent makes addView throw NullPointerException, so callers that pass true
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteInfoPortFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // The labelled block returns at its end, so control reaches the error lines only through a
    // break.
    missingId: {
      // id is set before every call, so after a break it holds the ID whose result was null.
      // barrier is checked first, so it is reported ahead of any other absent child.
      id = R.id.barrier;
      Barrier barrier = (Barrier) androidx.activity.m_2.A(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btBuy;
      Button btBuy = (Button) androidx.activity.m_2.A(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.btContact;
      Button btContact = (Button) androidx.activity.m_2.A(rootView, id);
      if (btContact == null) {
        break missingId;
      }

      // barrier, clProduct, line, llTop, llTrance and titleBar are all required by these checks
      // although no field keeps them. Removing any of them from the layout makes bind throw.
      id = R.id.clProduct;
      ConstraintLayout clProduct = (ConstraintLayout) androidx.activity.m_2.A(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.info;
      ProductInfoView info = (ProductInfoView) androidx.activity.m_2.A(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line;
      View line = androidx.activity.m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llTop;
      ConstraintLayout llTop = (ConstraintLayout) androidx.activity.m_2.A(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTrance;
      LinearLayout llTrance = (LinearLayout) androidx.activity.m_2.A(rootView, id);
      if (llTrance == null) {
        break missingId;
      }

      // lv1 to lv4 are checked in numeric order. If lv2 and lv4 are both absent, only lv2 is named
      // in the error.
      id = R.id.lv1;
      CustomeLabelView lv1 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv2;
      CustomeLabelView lv2 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.lv3;
      CustomeLabelView lv3 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (lv3 == null) {
        break missingId;
      }

      id = R.id.lv4;
      CustomeLabelView lv4 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (lv4 == null) {
        break missingId;
      }

      id = R.id.nsl;
      NestedScrollView nsl = (NestedScrollView) androidx.activity.m_2.A(rootView, id);
      if (nsl == null) {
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

      id = R.id.tvDoc;
      TextView tvDoc = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      TextView tvLabelName = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      // tvValue, tvValue2 and tvValue3 are checked in that order. Their second names value1 to
      // value3 follow the same numbering, with tvValue becoming value1.
      id = R.id.tvValue;
      TextView tvValue = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      TextView tvValue3 = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) androidx.activity.m_2.A(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout, so a root of any other type throws
      // ClassCastException here.
      return new QuoteInfoPortFragmentBinding((CoordinatorLayout) rootView, btBuy, btContact, info,
          lv1, lv2, lv3, lv4, nsl, tab, tvDoc, tvLabelName, tvValue, tvValue2, tvValue3, vp);
    }
    // getResourceName gives the full package:type/entry form, so an absent vp is reported with
    // type id and entry vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
