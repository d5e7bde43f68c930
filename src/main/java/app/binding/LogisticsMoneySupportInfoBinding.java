/*
 * Binds the activity_logistics_money_support_info layout. inflate turns the layout into a view
 * tree and hands the root to bind, which tests nine ids in order. bind returns a binding with the
 * root, title bar, action text and the two value texts, or throws for the first id whose m_2.A
 * result is null. The constructor stores its arguments without checks, so only the path through
 * bind has tested the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import androidx.activity.m_2;

public final class LogisticsMoneySupportInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar titleBar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvValueCompany;

  @NonNull
  public final TextView tvValueMoney;

  /**
   * Stores its arguments as given; the non-null state of the fields comes from bind's checks, not
   * from this constructor.
   */
  public LogisticsMoneySupportInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar titleBar, @NonNull TextView tvAction,
      @NonNull TextView tvValueCompany, @NonNull TextView tvValueMoney) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAction = tvAction;
    this.tvValueCompany = tvValueCompany;
    this.tvValueMoney = tvValueMoney;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsMoneySupportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsMoneySupportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logistics_money_support_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsMoneySupportInfoBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; a missing one breaks out with its id.
    int id;
    // The checks stop at the first null, so only one id is ever reported: if both iv and tvAction
    // are null, the break happens at iv, the third check, and tvAction is never tested.
    missingId: {
      id = R.id.fl;
      Flow fl = (Flow) m_2.A(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.flLogisticsMoney;
      FragmentContainerView flLogisticsMoney = (FragmentContainerView) m_2.A(rootView, id);
      if (flLogisticsMoney == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // A view found under this id but of another class fails the cast with ClassCastException
      // rather than the missing-view exception.
      CustomToolbar titleBar = (CustomToolbar) m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) m_2.A(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvLabelCompany;
      TextView tvLabelCompany = (TextView) m_2.A(rootView, id);
      if (tvLabelCompany == null) {
        break missingId;
      }

      id = R.id.tvLabelMoney;
      TextView tvLabelMoney = (TextView) m_2.A(rootView, id);
      if (tvLabelMoney == null) {
        break missingId;
      }

      id = R.id.tvValueCompany;
      TextView tvValueCompany = (TextView) m_2.A(rootView, id);
      if (tvValueCompany == null) {
        break missingId;
      }

      id = R.id.tvValueMoney;
      TextView tvValueMoney = (TextView) m_2.A(rootView, id);
      if (tvValueMoney == null) {
        break missingId;
      }

      return new LogisticsMoneySupportInfoBinding((ConstraintLayout) rootView, titleBar, tvAction,
          tvValueCompany, tvValueMoney);
    }
    // Reached only by a break; getResourceName expands the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
