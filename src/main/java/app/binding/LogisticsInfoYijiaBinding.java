/*
 * Gives typed access to the views of layout_logistics_info_yijia: two buttons (btAgree, btReject)
 * and two text views (tvMoney, tvStatus), all under a ConstraintLayout root. A caller either
 * inflates the layout, which then hands the new root to bind, or calls bind on a view tree it
 * already has. bind checks each required id in a fixed order. It builds the binding only when
 * every check passes, and otherwise throws naming the first id that failed. getRoot returns that
 * root so it can be put on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

public final class LogisticsInfoYijiaBinding implements ViewBinding {
  /** The price under the name the carrier's tender screen calls it. */
  public final TextView tvPrice;
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btAgree;

  @NonNull
  public final Button btReject;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  public LogisticsInfoYijiaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAgree,
      @NonNull Button btReject, @NonNull TextView tvMoney, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btAgree = btAgree;
    this.btReject = btReject;
    this.tvMoney = tvMoney;
    // tvPrice and tvMoney hold the same TextView object, so text set through either name lands in
    // the one view. tvPrice carries no @NonNull mark, yet it is non-null whenever bind returns,
    // because bind constructs only after tvMoney passed its check.
    this.tvPrice = tvMoney;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsInfoYijiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsInfoYijiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout's own root rather than parent;
    // bind needs that root to cast it to ConstraintLayout. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_logistics_info_yijia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsInfoYijiaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btAgree;
      Button btAgree = (Button) androidx.activity.m_2.A(rootView, id);
      if (btAgree == null) {
        break missingId;
      }

      id = R.id.btReject;
      Button btReject = (Button) androidx.activity.m_2.A(rootView, id);
      if (btReject == null) {
        break missingId;
      }

      // flYijia1, flYijia2 and tvLabel are only checked for presence. No field keeps them, but a
      // layout without any of them still makes bind throw.
      id = R.id.flYijia1;
      Flow flYijia1 = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flYijia1 == null) {
        break missingId;
      }

      id = R.id.flYijia2;
      Flow flYijia2 = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flYijia2 == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LogisticsInfoYijiaBinding((ConstraintLayout) rootView, btAgree, btReject, tvMoney,
          tvStatus);
    }
    // id still holds the last id tried. For example, if btReject came back null, the message ends
    // with btReject's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
