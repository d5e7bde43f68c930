/*
 * Binds the item_logistics_manager_info_main_prince layout, a row with two buttons, two images,
 * three text views and six CustomeLabelView fields. inflate creates the tree and hands its root to
 * bind. bind checks required ids in a fixed order and either builds the binding or throws
 * NullPointerException naming the first missing id. Each of the thirteen non-root views is exposed
 * twice, once under its id-style name and once under an alias; both refer to one instance.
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

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

public final class LogisticsInfoMainItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btDo;

  @NonNull
  public final Button btYijia;

  @NonNull
  public final ImageView ivPrince;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueMoney;

  @NonNull
  public final TextView tvYijiaStatus;

  @NonNull
  public final CustomeLabelView vContract;

  @NonNull
  public final CustomeLabelView vDatetime;

  @NonNull
  public final CustomeLabelView vMoneyChina;

  @NonNull
  public final CustomeLabelView vRemark;

  @NonNull
  public final CustomeLabelView vTel;

  @NonNull
  public final CustomeLabelView vYjiaMoney;

  public LogisticsInfoMainItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDo,
      @NonNull Button btYijia, @NonNull ImageView ivPrince, @NonNull ImageView ivStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvValueMoney, @NonNull TextView tvYijiaStatus,
      @NonNull CustomeLabelView vContract, @NonNull CustomeLabelView vDatetime,
      @NonNull CustomeLabelView vMoneyChina, @NonNull CustomeLabelView vRemark,
      @NonNull CustomeLabelView vTel, @NonNull CustomeLabelView vYjiaMoney) {
    this.rootView = rootView;
    this.btDo = btDo;
    this.btYijia = btYijia;
    this.ivPrince = ivPrince;
    this.ivStatus = ivStatus;
    this.tvTitle = tvTitle;
    this.tvValueMoney = tvValueMoney;
    this.tvYijiaStatus = tvYijiaStatus;
    this.vContract = vContract;
    this.vDatetime = vDatetime;
    this.vMoneyChina = vMoneyChina;
    this.vRemark = vRemark;
    this.vTel = vTel;
    this.vYjiaMoney = vYjiaMoney;
    // Each alias gets the very instance of its original field, so tvTitle and titleText, btDo and
    // doButton, and the other pairs are one view each. Changing text or listeners through either
    // name affects the same widget.
    this.titleText = tvTitle;
    this.datetimeView = vDatetime;
    this.valueMoneyText = tvValueMoney;
    this.moneyChinaView = vMoneyChina;
    this.contractView = vContract;
    this.telView = vTel;
    this.remarkView = vRemark;
    this.statusImage = ivStatus;
    this.princeImage = ivPrince;
    this.doButton = btDo;
    this.yijiaButton = btYijia;
    this.yjiaMoneyView = vYjiaMoney;
    this.yijiaStatusText = tvYijiaStatus;
  }

  /** The same views under the names the staff's quote row uses. */
  public final TextView titleText;
  public final CustomeLabelView datetimeView;
  public final TextView valueMoneyText;
  public final CustomeLabelView moneyChinaView;
  public final CustomeLabelView contractView;
  public final CustomeLabelView telView;
  public final CustomeLabelView remarkView;
  public final ImageView statusImage;
  public final ImageView princeImage;
  public final Button doButton;
  public final Button yijiaButton;
  public final CustomeLabelView yjiaMoneyView;
  public final TextView yijiaStatusText;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsInfoMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsInfoMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds params from parent but does not attach, so the item root itself is
    // returned. Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_logistics_manager_info_main_prince, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsInfoMainItemBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    // id keeps the last id tried, so a break goes straight to the throw with it. For example, if
    // vRemark is missing, btDo through vMoneyChina passed, id is R.id.vRemark, and the message
    // names vRemark.
    missingId: {
      id = R.id.btDo;
      Button btDo = (Button) m_2.A(rootView, id);
      if (btDo == null) {
        break missingId;
      }

      id = R.id.btYijia;
      Button btYijia = (Button) m_2.A(rootView, id);
      if (btYijia == null) {
        break missingId;
      }

      // flAction, flRoot, flmoney and tvLabelPrince must be present for bind to succeed, but the
      // binding stores no field for them. They are also cast, so a view of another type under
      // these ids throws ClassCastException rather than the missing-view error.
      id = R.id.flAction;
      Flow flAction = (Flow) m_2.A(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.flRoot;
      Flow flRoot = (Flow) m_2.A(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.flmoney;
      Flow flmoney = (Flow) m_2.A(rootView, id);
      if (flmoney == null) {
        break missingId;
      }

      id = R.id.ivPrince;
      ImageView ivPrince = (ImageView) m_2.A(rootView, id);
      if (ivPrince == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) m_2.A(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvLabelPrince;
      TextView tvLabelPrince = (TextView) m_2.A(rootView, id);
      if (tvLabelPrince == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m_2.A(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValueMoney;
      TextView tvValueMoney = (TextView) m_2.A(rootView, id);
      if (tvValueMoney == null) {
        break missingId;
      }

      id = R.id.tvYijiaStatus;
      TextView tvYijiaStatus = (TextView) m_2.A(rootView, id);
      if (tvYijiaStatus == null) {
        break missingId;
      }

      id = R.id.vContract;
      CustomeLabelView vContract = (CustomeLabelView) m_2.A(rootView, id);
      if (vContract == null) {
        break missingId;
      }

      id = R.id.vDatetime;
      CustomeLabelView vDatetime = (CustomeLabelView) m_2.A(rootView, id);
      if (vDatetime == null) {
        break missingId;
      }

      id = R.id.vMoneyChina;
      CustomeLabelView vMoneyChina = (CustomeLabelView) m_2.A(rootView, id);
      if (vMoneyChina == null) {
        break missingId;
      }

      id = R.id.vRemark;
      CustomeLabelView vRemark = (CustomeLabelView) m_2.A(rootView, id);
      if (vRemark == null) {
        break missingId;
      }

      id = R.id.vTel;
      CustomeLabelView vTel = (CustomeLabelView) m_2.A(rootView, id);
      if (vTel == null) {
        break missingId;
      }

      id = R.id.vYjiaMoney;
      CustomeLabelView vYjiaMoney = (CustomeLabelView) m_2.A(rootView, id);
      if (vYjiaMoney == null) {
        break missingId;
      }

      // This is reached only after all sixteen lookups were non-null. The root cast needs a
      // ConstraintLayout root.
      return new LogisticsInfoMainItemBinding((ConstraintLayout) rootView, btDo, btYijia, ivPrince,
          ivStatus, tvTitle, tvValueMoney, tvYijiaStatus, vContract, vDatetime, vMoneyChina,
          vRemark, vTel, vYjiaMoney);
    }
    // The exception names the id by its full resource name, looked up from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
