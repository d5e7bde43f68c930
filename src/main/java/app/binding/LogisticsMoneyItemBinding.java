/*
 * Gives typed access to the views of item_logistics_money_main, a row that holds two buttons, a
 * flow, two images, four text views and three CustomeLabelView fields. inflate inflates the layout
 * and passes the new root to bind. bind checks sixteen ids in a fixed order, casts each result to
 * its declared type, and builds the binding only when none is null; on the first null it throws
 * naming that id. Twelve of the views are kept, each under two field names, and the other four
 * only have to exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class LogisticsMoneyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReject;

  @NonNull
  public final Flow flBt;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final CustomeLabelView vCarInfo;

  @NonNull
  public final CustomeLabelView vGetTime;

  @NonNull
  public final CustomeLabelView vMoney;

  public LogisticsMoneyItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirm,
      @NonNull Button btReject, @NonNull Flow flBt, @NonNull ImageView ivSelect,
      @NonNull ImageView ivStatus, @NonNull TextView tvDatetime, @NonNull TextView tvFrom,
      @NonNull TextView tvNo, @NonNull TextView tvTo, @NonNull CustomeLabelView vCarInfo,
      @NonNull CustomeLabelView vGetTime, @NonNull CustomeLabelView vMoney) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btReject = btReject;
    this.flBt = flBt;
    this.ivSelect = ivSelect;
    this.ivStatus = ivStatus;
    this.tvDatetime = tvDatetime;
    this.tvFrom = tvFrom;
    this.tvNo = tvNo;
    this.tvTo = tvTo;
    this.vCarInfo = vCarInfo;
    this.vGetTime = vGetTime;
    this.vMoney = vMoney;
    // The second set of names points at the very same objects as the first (confirmButton is
    // btConfirm, money is vMoney, and so on). A change made through one name is seen through the
    // other, and replacing a view would mean updating both assignments.
    this.confirmButton = btConfirm;
    this.rejectButton = btReject;
    this.buttonFlow = flBt;
    this.selectIcon = ivSelect;
    this.statusIcon = ivStatus;
    this.datetime = tvDatetime;
    this.fromAddress = tvFrom;
    this.number = tvNo;
    this.toAddress = tvTo;
    this.carInfo = vCarInfo;
    this.getTime = vGetTime;
    this.money = vMoney;
  }

  /** The views under the names the money row (LogisticsOrderItem2) reads. */
  public final Button confirmButton;
  public final Button rejectButton;
  public final Flow buttonFlow;
  public final ImageView selectIcon;
  public final ImageView statusIcon;
  public final TextView datetime;
  public final TextView fromAddress;
  public final TextView number;
  public final TextView toAddress;
  public final CustomeLabelView carInfo;
  public final CustomeLabelView getTime;
  public final CustomeLabelView money;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching, so its result is the row's own root and not
    // parent. That root is what bind casts. attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_logistics_money_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsMoneyItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // id is assigned before every lookup, so leaving the block early carries the failing id out to
    // the error. The order of the checks decides which id is reported when several are missing:
    // with both ivSelect and tvTo absent, ivSelect is named because it is checked first.
    missingId: {
      id = R.id.btConfirm;
      Button btConfirm = (Button) androidx.activity.m_2.A(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.btReject;
      Button btReject = (Button) androidx.activity.m_2.A(rootView, id);
      if (btReject == null) {
        break missingId;
      }

      // fl, flDir, flNo and ivDir are checked only for presence and are not passed to the
      // constructor. Removing one from the layout still makes bind throw.
      id = R.id.fl;
      Flow fl = (Flow) androidx.activity.m_2.A(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.flBt;
      Flow flBt = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flBt == null) {
        break missingId;
      }

      id = R.id.flDir;
      Flow flDir = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flDir == null) {
        break missingId;
      }

      id = R.id.flNo;
      Flow flNo = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flNo == null) {
        break missingId;
      }

      id = R.id.ivDir;
      ImageView ivDir = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivDir == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivStatus == null) {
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

      id = R.id.tvNo;
      TextView tvNo = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.vCarInfo;
      // A view found under one of these ids that is not a CustomeLabelView fails the cast with
      // ClassCastException, not with the missing-view error.
      CustomeLabelView vCarInfo = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vCarInfo == null) {
        break missingId;
      }

      id = R.id.vGetTime;
      CustomeLabelView vGetTime = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vGetTime == null) {
        break missingId;
      }

      id = R.id.vMoney;
      CustomeLabelView vMoney = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vMoney == null) {
        break missingId;
      }

      // The root itself is not looked up. It is cast straight to ConstraintLayout, so a row whose
      // top view has another type fails here with ClassCastException.
      return new LogisticsMoneyItemBinding((ConstraintLayout) rootView, btConfirm, btReject, flBt,
          ivSelect, ivStatus, tvDatetime, tvFrom, tvNo, tvTo, vCarInfo, vGetTime, vMoney);
    }
    // getResourceName yields the full package:type/entry form. For example, a missing vMoney gives
    // a message ending in the app package, then id/vMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
