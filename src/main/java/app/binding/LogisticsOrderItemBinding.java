/*
 * Binds one item_logistics_order row: inflate creates the ConstraintLayout tree, and bind looks up
 * seventeen ids and keeps twelve of the views in fields. The lookups take the Flow helpers first,
 * then the images and text views, and the four CustomeLabelView ids last. A null result stops the
 * sequence with a NullPointerException naming that id. Several field names differ from their ids,
 * so anyone matching the layout to the code should read the constructor call at the end of bind.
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
import androidx.viewbinding.ViewBinding;

public final class LogisticsOrderItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Comes from the id flSendInfo, not from fl, fl2 or fl3.
   */
  public final Flow flowSendInfo;

  public final ImageView ivSendInfo;

  public final TextView tvDatetime;

  public final TextView tvFrom;

  public final TextView tvNo;

  public final TextView tvOrderStatus;

  public final TextView tvReviewStatus;

  public final TextView tvTo;

  /**
   * The four label fields come from the ids vCarCode, vCarInfo, vDatetime and vMoney, in that
   * order.
   */
  public final CustomeLabelView carCodeView;

  public final CustomeLabelView carInfoView;

  /**
   * Not the same view as tvDatetime: this is the CustomeLabelView under vDatetime, while
   * tvDatetime is the TextView under its own id.
   */
  public final CustomeLabelView datetimeView;

  public final CustomeLabelView moneyView;

  public LogisticsOrderItemBinding(ConstraintLayout rootView, Flow flowSendInfo,
      ImageView ivSendInfo, TextView tvDatetime, TextView tvFrom, TextView tvNo,
      TextView tvOrderStatus, TextView tvReviewStatus, TextView tvTo,
      CustomeLabelView carCodeView, CustomeLabelView carInfoView,
      CustomeLabelView datetimeView, CustomeLabelView moneyView) {
    this.rootView = rootView;
    this.flowSendInfo = flowSendInfo;
    this.ivSendInfo = ivSendInfo;
    this.tvDatetime = tvDatetime;
    this.tvFrom = tvFrom;
    this.tvNo = tvNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvReviewStatus = tvReviewStatus;
    this.tvTo = tvTo;
    this.carCodeView = carCodeView;
    this.carInfoView = carInfoView;
    this.datetimeView = datetimeView;
    this.moneyView = moneyView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LogisticsOrderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LogisticsOrderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logistics_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LogisticsOrderItemBinding bind(View rootView) {
    // Every listed child must be present; the first missing id is reported.
    int id;
    missingId: {
      // fl, fl2 and fl3 must exist as Flow helpers but are not kept; a view of another class under
      // one of these ids throws ClassCastException.
      id = R.id.fl;
      Flow fl = (Flow) androidx.activity.m_2.A(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl2;
      Flow fl2 = (Flow) androidx.activity.m_2.A(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl3;
      Flow fl3 = (Flow) androidx.activity.m_2.A(rootView, id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.flSendInfo;
      Flow flowSendInfo = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flowSendInfo == null) {
        break missingId;
      }

      // ivDir, and further down tvLabelSendInfo, are likewise checked for presence only.
      id = R.id.ivDir;
      ImageView ivDir = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivDir == null) {
        break missingId;
      }

      id = R.id.ivSendInfo;
      ImageView ivSendInfo = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivSendInfo == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvLabelSendInfo;
      TextView tvLabelSendInfo = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelSendInfo == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvReviewStatus;
      TextView tvReviewStatus = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvReviewStatus == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.vCarCode;
      CustomeLabelView vCarCode = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vCarCode == null) {
        break missingId;
      }

      id = R.id.vCarInfo;
      CustomeLabelView vCarInfo = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vCarInfo == null) {
        break missingId;
      }

      id = R.id.vDatetime;
      CustomeLabelView vDatetime = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vDatetime == null) {
        break missingId;
      }

      id = R.id.vMoney;
      CustomeLabelView vMoney = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vMoney == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; six are TextViews and four are
      // CustomeLabelViews, so a swap within either group compiles but shows data in the wrong
      // view.
      return new LogisticsOrderItemBinding((ConstraintLayout) rootView, flowSendInfo, ivSendInfo,
          tvDatetime, tvFrom, tvNo, tvOrderStatus, tvReviewStatus, tvTo, vCarCode, vCarInfo,
          vDatetime, vMoney);
    }
    // Reached only through a break, with id set to the last lookup tried; if all seventeen views
    // exist, this line never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
