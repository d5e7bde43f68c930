/*
 * Typed wrapper for the layout_logistics_manage_filter layout. bind checks fifteen children in a
 * fixed order and keeps eight with the ConstraintLayout root. The flFabiao, flStatus and flTitle
 * Flow helpers and the tvLabelFb, tvStatus, tvTitle and tvValueline TextViews must exist but are
 * not stored. close, commit, valueFb1 and valueFb2 also have second fields named after their
 * layout ids, set in the same constructor, while status, begin, company and end have one field
 * each.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeInputView;

public final class LayoutLogisticsManageFilterBinding implements ViewBinding {
  /**
   * btCommit
   */
  public final Button commit;

  /**
   * ivClose
   */
  public final ImageView close;

  /**
   * spStatus
   */
  public final Spinner status;

  /**
   * tvValueFb1
   */
  public final TextView valueFb1;

  /**
   * tvValueFb2
   */
  public final TextView valueFb2;

  /**
   * vBegin
   */
  public final CustomeInputView begin;

  /**
   * vCompany
   */
  public final CustomeInputView company;

  /**
   * vEnd
   */
  public final CustomeInputView end;

  public final ConstraintLayout root;

  public LayoutLogisticsManageFilterBinding(final ConstraintLayout root,
      final Button commit, final ImageView close, final Spinner status,
      final TextView valueFb1, final TextView valueFb2,
      final CustomeInputView begin, final CustomeInputView company,
      final CustomeInputView end) {
    this.root = root;
    this.commit = commit;
    this.close = close;
    this.status = status;
    this.valueFb1 = valueFb1;
    this.valueFb2 = valueFb2;
    this.begin = begin;
    this.company = company;
    this.end = end;
    // The aliases are declared below. As final fields they need exactly one assignment before the
    // constructor returns, which these lines give, each from the same argument as its partner.
    this.ivClose = close;
    this.btCommit = commit;
    this.tvValueFb1 = valueFb1;
    this.tvValueFb2 = valueFb2;
  }

  /** The same views under the names the filter sheet uses. */
  public final ImageView ivClose;
  public final Button btCommit;
  public final TextView tvValueFb1;
  public final TextView tvValueFb2;

  @Override
  public final View getRoot() {
    return root;
  }

  public static LayoutLogisticsManageFilterBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLogisticsManageFilterBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.layout_logistics_manage_filter, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    // If attachToParent is true and parent is null, parent.addView throws before bind runs.
    return bind(root);
  }

  public static LayoutLogisticsManageFilterBinding bind(final View rootView) {
    int id;
    missingId: {
      // The first null stops the checks, so if both btCommit and vEnd are absent, the exception
      // names only btCommit.
      id = R.id.btCommit;
      Button btCommit = (Button) androidx.activity.m_2.A(rootView, R.id.btCommit);
      if (btCommit == null) {
        break missingId;
      }

      // flFabiao, flStatus and flTitle are Flow helpers that are checked but not stored; the
      // absence of any one of them still makes bind fail.
      id = R.id.flFabiao;
      Flow flFabiao = (Flow) androidx.activity.m_2.A(rootView, R.id.flFabiao);
      if (flFabiao == null) {
        break missingId;
      }

      id = R.id.flStatus;
      Flow flStatus = (Flow) androidx.activity.m_2.A(rootView, R.id.flStatus);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.flTitle;
      Flow flTitle = (Flow) androidx.activity.m_2.A(rootView, R.id.flTitle);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) androidx.activity.m_2.A(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      // spStatus must be a Spinner. A view of another type under that id throws ClassCastException
      // rather than producing the missing-id message.
      id = R.id.spStatus;
      Spinner spStatus = (Spinner) androidx.activity.m_2.A(rootView, R.id.spStatus);
      if (spStatus == null) {
        break missingId;
      }

      id = R.id.tvLabelFb;
      TextView tvLabelFb = (TextView) androidx.activity.m_2.A(rootView, R.id.tvLabelFb);
      if (tvLabelFb == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) androidx.activity.m_2.A(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.activity.m_2.A(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValueFb1;
      TextView tvValueFb1 = (TextView) androidx.activity.m_2.A(rootView, R.id.tvValueFb1);
      if (tvValueFb1 == null) {
        break missingId;
      }

      id = R.id.tvValueFb2;
      TextView tvValueFb2 = (TextView) androidx.activity.m_2.A(rootView, R.id.tvValueFb2);
      if (tvValueFb2 == null) {
        break missingId;
      }

      // tvValueline is checked like the others but not passed on, so the binding has no field for
      // it.
      id = R.id.tvValueline;
      TextView tvValueline = (TextView) androidx.activity.m_2.A(rootView, R.id.tvValueline);
      if (tvValueline == null) {
        break missingId;
      }

      id = R.id.vBegin;
      CustomeInputView vBegin = (CustomeInputView) androidx.activity.m_2.A(rootView, R.id.vBegin);
      if (vBegin == null) {
        break missingId;
      }

      id = R.id.vCompany;
      CustomeInputView vCompany = (CustomeInputView) androidx.activity.m_2.A(rootView, R.id.vCompany);
      if (vCompany == null) {
        break missingId;
      }

      id = R.id.vEnd;
      CustomeInputView vEnd = (CustomeInputView) androidx.activity.m_2.A(rootView, R.id.vEnd);
      if (vEnd == null) {
        break missingId;
      }

      // The order must match the constructor: btCommit, ivClose, spStatus, the two value
      // TextViews, then vBegin, vCompany and vEnd. Because those TextViews and CustomeInputViews
      // share types, a swap here would still compile.
      return new LayoutLogisticsManageFilterBinding((ConstraintLayout) rootView, btCommit, ivClose,
          spStatus, tvValueFb1, tvValueFb2, vBegin, vCompany, vEnd);
    }
    // Reached only by a break. getResourceName gives the full name of the last id set, which is
    // the missing one.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
