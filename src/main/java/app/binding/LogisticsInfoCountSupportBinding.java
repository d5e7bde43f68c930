/*
 * Binds the layout_logistics_info_count_support layout: one ConstraintLayout root and four value
 * TextViews, each reachable under two field names. Both inflate overloads build the layout and
 * pass its root to bind. bind checks twelve ids in order: four Flows, four label TextViews and
 * then the four values. It builds the object only if all twelve pass; otherwise it throws, naming
 * the first id whose result was null. Only the root and the values are kept in fields, so bind
 * fails if any Flow or label is missing even though none of them is stored afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import zalbetor.apk.R;
import androidx.activity.m_2;

public final class LogisticsInfoCountSupportBinding implements ViewBinding {
  /** The root and the four values under the names the carrier's tender binder uses. */
  public final ConstraintLayout root;
  public final TextView duration;
  public final TextView quoteTimes;
  public final TextView replyTimes;
  public final TextView remainTimes;
  public final ConstraintLayout rootView;

  public final TextView tvValue1;

  public final TextView tvValue2;

  public final TextView tvValue3;

  public final TextView tvValue4;

  /**
   * Each alias gets the same reference as its counterpart. root is rootView, duration is tvValue1,
   * quoteTimes is tvValue2, replyTimes is tvValue3 and remainTimes is tvValue4. Text set through
   * either name therefore shows in the same single view.
   */
  public LogisticsInfoCountSupportBinding(ConstraintLayout rootView,
      TextView tvValue1, TextView tvValue2, TextView tvValue3,
      TextView tvValue4) {
    this.rootView = rootView;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.root = rootView;
    this.duration = tvValue1;
    this.quoteTimes = tvValue2;
    this.replyTimes = tvValue3;
    this.remainTimes = tvValue4;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LogisticsInfoCountSupportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LogisticsInfoCountSupportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters, and addView below does the
    // attaching. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_logistics_info_count_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LogisticsInfoCountSupportBinding bind(View rootView) {
    int id;
    // Each id is stored before its m_2.A call. If the ninth check (tvValue1) returns null, for
    // example, the break leaves id at R.id.tvValue1, and the message names that view. The eight
    // checks before it have already passed.
    missingId: {
      id = R.id.flCountSupport1;
      Flow flCountSupport1 = (Flow) m_2.A(rootView, id);
      if (flCountSupport1 == null) {
        break missingId;
      }

      id = R.id.flCountSupport2;
      Flow flCountSupport2 = (Flow) m_2.A(rootView, id);
      if (flCountSupport2 == null) {
        break missingId;
      }

      id = R.id.flCountSupport3;
      Flow flCountSupport3 = (Flow) m_2.A(rootView, id);
      if (flCountSupport3 == null) {
        break missingId;
      }

      id = R.id.flCountSupport4;
      Flow flCountSupport4 = (Flow) m_2.A(rootView, id);
      if (flCountSupport4 == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = (TextView) m_2.A(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = (TextView) m_2.A(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      TextView tvLabel3 = (TextView) m_2.A(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvLabel4;
      TextView tvLabel4 = (TextView) m_2.A(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = (TextView) m_2.A(rootView, id);
      if (tvValue1 == null) {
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

      id = R.id.tvValue4;
      TextView tvValue4 = (TextView) m_2.A(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      // Only the four value views go to the constructor. A root that is not a ConstraintLayout
      // throws ClassCastException here. A wrong view type at any id throws at its cast above.
      return new LogisticsInfoCountSupportBinding((ConstraintLayout) rootView, tvValue1, tvValue2,
          tvValue3, tvValue4);
    }
    // This line runs only after a break, so id is always a resource that was looked up and found
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
