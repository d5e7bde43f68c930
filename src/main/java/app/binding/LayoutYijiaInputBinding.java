/*
 * Typed wrapper for the layout_yijia_input layout. bind checks ten children in order (btCommit,
 * etInput, flInput, flTitle, ivClose, tvLabelMoney, tvTitle, tvUnit, vMoney and vOrg) and keeps
 * five with the ConstraintLayout root. The two Flow helpers and the three TextViews are required
 * but dropped. commit, close, money and org have second fields named after their layout ids, while
 * input has only one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalroro.baselibrary.view.MoneyEditText;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class LayoutYijiaInputBinding implements ViewBinding {
  /**
   * btCommit
   */
  public final Button commit;

  /**
   * etInput
   */
  public final MoneyEditText input;

  /**
   * ivClose
   */
  public final ImageView close;

  /**
   * vMoney
   */
  public final CustomeLabelView money;

  /**
   * vOrg
   */
  public final CustomeLabelView org;

  public final ConstraintLayout root;

  public LayoutYijiaInputBinding(final ConstraintLayout root, final Button commit,
      final MoneyEditText input, final ImageView close,
      final CustomeLabelView money, final CustomeLabelView org) {
    this.root = root;
    this.commit = commit;
    this.input = input;
    this.close = close;
    this.money = money;
    this.org = org;
    // The aliases are declared below the constructor. Being final, each must be assigned exactly
    // once here, and each gets the same argument as its partner.
    this.ivClose = close;
    this.btCommit = commit;
    this.vOrg = org;
    this.vMoney = money;
  }

  /** The same views under the names the bargaining sheet uses. */
  public final ImageView ivClose;
  public final Button btCommit;
  public final CustomeLabelView vOrg;
  public final CustomeLabelView vMoney;

  @Override
  public final View getRoot() {
    return root;
  }

  public static LayoutYijiaInputBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutYijiaInputBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating unattached makes the call return the layout root. With attachToParent true, parent
    // must be non-null.
    final View root = inflater.inflate(R.layout.layout_yijia_input, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutYijiaInputBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.btCommit;
      Button btCommit = (Button) androidx.activity.m_2.A(rootView, R.id.btCommit);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.etInput;
      // etInput must be a MoneyEditText. Another type under that id throws ClassCastException
      // instead of producing the missing-id message.
      MoneyEditText etInput = (MoneyEditText) androidx.activity.m_2.A(rootView, R.id.etInput);
      if (etInput == null) {
        break missingId;
      }

      // flInput and flTitle are Flow helpers kept out of the binding; their absence still makes
      // bind fail.
      id = R.id.flInput;
      Flow flInput = (Flow) androidx.activity.m_2.A(rootView, R.id.flInput);
      if (flInput == null) {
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

      id = R.id.tvLabelMoney;
      TextView tvLabelMoney = (TextView) androidx.activity.m_2.A(rootView, R.id.tvLabelMoney);
      if (tvLabelMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.activity.m_2.A(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // tvUnit is required like tvLabelMoney and tvTitle but has no field in the binding.
      id = R.id.tvUnit;
      TextView tvUnit = (TextView) androidx.activity.m_2.A(rootView, R.id.tvUnit);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vMoney;
      CustomeLabelView vMoney = (CustomeLabelView) androidx.activity.m_2.A(rootView, R.id.vMoney);
      if (vMoney == null) {
        break missingId;
      }

      id = R.id.vOrg;
      CustomeLabelView vOrg = (CustomeLabelView) androidx.activity.m_2.A(rootView, R.id.vOrg);
      if (vOrg == null) {
        break missingId;
      }

      // vMoney and vOrg are both CustomeLabelView, so swapping them here would still compile and
      // give money and org each other's views.
      return new LayoutYijiaInputBinding((ConstraintLayout) rootView, btCommit, etInput, ivClose,
          vMoney, vOrg);
    }
    // The reported name is that of the first child for which A returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
