/*
 * Binds the fragment_quote_info_land layout. inflate creates the view tree and passes its root to
 * bind, which tests eleven ids in a fixed order. If none gives a null m_2.A result, bind returns a
 * binding that keeps the ConstraintLayout root, four CustomeLabelView fields, the TabLayout, four
 * text views and the ViewPager2. The first null stops the checks and raises a NullPointerException
 * naming that id. Fields are final and set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.activity.m_2;

public final class QuoteInfoLandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomeLabelView lv1;

  @NonNull
  public final CustomeLabelView lv2;

  @NonNull
  public final CustomeLabelView lv3;

  @NonNull
  public final CustomeLabelView lv4;

  @NonNull
  public final TabLayout tab;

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

  /**
   * Assigns the arguments as given; the constructor itself performs no null or type checks.
   */
  public QuoteInfoLandBinding(@NonNull ConstraintLayout rootView, @NonNull CustomeLabelView lv1,
      @NonNull CustomeLabelView lv2, @NonNull CustomeLabelView lv3, @NonNull CustomeLabelView lv4,
      @NonNull TabLayout tab, @NonNull TextView tvLabelName, @NonNull TextView tvValue,
      @NonNull TextView tvValue2, @NonNull TextView tvValue3, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.tab = tab;
    this.tvLabelName = tvLabelName;
    this.tvValue = tvValue;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.vp = vp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent, if not null, only provides layout params for the root.
    View root = inflater.inflate(R.layout.fragment_quote_info_land, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteInfoLandBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; a missing one breaks out with its id.
    int id;
    // Checks run in this order and stop at the first null; if both lv3 and vp are null, the break
    // comes at lv3, the fourth check, and only lv3 is reported.
    missingId: {
      id = R.id.fl;
      Flow fl = (Flow) m_2.A(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.lv1;
      CustomeLabelView lv1 = (CustomeLabelView) m_2.A(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv2;
      CustomeLabelView lv2 = (CustomeLabelView) m_2.A(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.lv3;
      CustomeLabelView lv3 = (CustomeLabelView) m_2.A(rootView, id);
      if (lv3 == null) {
        break missingId;
      }

      id = R.id.lv4;
      CustomeLabelView lv4 = (CustomeLabelView) m_2.A(rootView, id);
      if (lv4 == null) {
        break missingId;
      }

      id = R.id.tab;
      // Each cast fails with ClassCastException if a view of another class carries the id, which
      // is a different failure from the missing-view exception below.
      TabLayout tab = (TabLayout) m_2.A(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      TextView tvLabelName = (TextView) m_2.A(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) m_2.A(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = (TextView) m_2.A(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      TextView tvValue3 = (TextView) m_2.A(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) m_2.A(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the arguments follow the constructor's order,
      // with lv1 to lv4 before tab.
      return new QuoteInfoLandBinding((ConstraintLayout) rootView, lv1, lv2, lv3, lv4, tab,
          tvLabelName, tvValue, tvValue2, tvValue3, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of id, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
