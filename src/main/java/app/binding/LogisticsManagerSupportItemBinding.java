/*
 * Binds the item_logistics_manager_support list-item layout, keeping references to its status
 * images, route text, state text and four CustomeLabelViews. Both inflate overloads build the item
 * and pass its root to bind. bind checks twelve ids in order and builds the object only when none
 * of the results is null; otherwise it throws, naming the first failing id. Two Flows and the
 * ivDir image are required to be present but are not stored. tvFrom and tvTo are also exposed as
 * fromText and toText, which point at the same two views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class LogisticsManagerSupportItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivStatus;

  public final ImageView ivYiJiaStatus;

  public final TextView tvFrom;

  public final TextView tvState;

  public final TextView tvTo;

  public final CustomeLabelView v1;

  public final CustomeLabelView v3;

  public final CustomeLabelView vMoney;

  public final CustomeLabelView vReferencePrice;

  /** The start and end points under the names the list item uses. */
  public final TextView fromText;
  public final TextView toText;

  /**
   * Ten views come in as parameters and twelve fields are filled, because fromText and toText
   * reuse the tvFrom and tvTo references instead of taking parameters of their own.
   */
  public LogisticsManagerSupportItemBinding(ConstraintLayout rootView,
      ImageView ivStatus, ImageView ivYiJiaStatus, TextView tvFrom,
      TextView tvState, TextView tvTo, CustomeLabelView v1,
      CustomeLabelView v3, CustomeLabelView vMoney,
      CustomeLabelView vReferencePrice) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivYiJiaStatus = ivYiJiaStatus;
    this.tvFrom = tvFrom;
    this.tvState = tvState;
    this.tvTo = tvTo;
    this.fromText = tvFrom;
    this.toText = tvTo;
    this.v1 = v1;
    this.v3 = v3;
    this.vMoney = vMoney;
    this.vReferencePrice = vReferencePrice;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LogisticsManagerSupportItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LogisticsManagerSupportItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // For a list item, parent is usually the list container. Passing false lets it set layout
    // parameters, and attaching happens only when attachToParent asks for it, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_logistics_manager_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LogisticsManagerSupportItemBinding bind(View rootView) {
    int id;
    // Checks run in a fixed order: fl, fl3, ivDir, ivStatus, ivYiJiaStatus, tvFrom, tvState, tvTo,
    // v1, v3, vMoney, vReferencePrice. The error therefore reports the earliest missing id, even
    // when later ids are also absent.
    missingId: {
      id = R.id.fl;
      Flow fl = (Flow) m_2.A(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl3;
      Flow fl3 = (Flow) m_2.A(rootView, id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.ivDir;
      ImageView ivDir = (ImageView) m_2.A(rootView, id);
      if (ivDir == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) m_2.A(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivYiJiaStatus;
      ImageView ivYiJiaStatus = (ImageView) m_2.A(rootView, id);
      if (ivYiJiaStatus == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = (TextView) m_2.A(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = (TextView) m_2.A(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = (TextView) m_2.A(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.v1;
      CustomeLabelView v1 = (CustomeLabelView) m_2.A(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v3;
      CustomeLabelView v3 = (CustomeLabelView) m_2.A(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.vMoney;
      CustomeLabelView vMoney = (CustomeLabelView) m_2.A(rootView, id);
      if (vMoney == null) {
        break missingId;
      }

      id = R.id.vReferencePrice;
      CustomeLabelView vReferencePrice = (CustomeLabelView) m_2.A(rootView, id);
      if (vReferencePrice == null) {
        break missingId;
      }

      // The constructor arguments follow its parameter order, not the lookup order. Here the two
      // happen to match for the stored views. Swapping two arguments of the same type, such as
      // tvFrom and tvTo, would still compile but wire the wrong views.
      return new LogisticsManagerSupportItemBinding((ConstraintLayout) rootView, ivStatus,
          ivYiJiaStatus, tvFrom, tvState, tvTo, v1, v3, vMoney, vReferencePrice);
    }
    // id still holds the value set just before the failed check. getResourceName turns it into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
