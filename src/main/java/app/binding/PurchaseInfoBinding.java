/*
 * Gives typed access to the activity_purchase_info screen. It holds a toolbar, a tab strip with a
 * ViewPager2, a fragment container, contract details shown as CustomeLabelView fields, and an
 * included section bound through PurchaseContractBinding. inflate inflates the layout and passes
 * the root to bind. bind checks twenty-two ids in a fixed order and casts each result to its
 * declared type, and the included section is bound by its own bind. Only when every check passes
 * does bind build the binding, keeping eighteen of the views. The other eight only have to exist,
 * and three text views are also reachable under a second name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalroro.baselibrary.view.CustomToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class PurchaseInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contractBussiness;

  @NonNull
  public final FragmentContainerView flGoodsInfo;

  @NonNull
  public final PurchaseContractBinding ilPayVoucher;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CustomToolbar titleBar;

  @NonNull
  public final TextView tvBussinessAction;

  @NonNull
  public final TextView tvGoodsLabel;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPercentValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CustomeLabelView vContractCreateTime;

  @NonNull
  public final CustomeLabelView vContractNo;

  @NonNull
  public final CustomeLabelView vMoneyPayed;

  @NonNull
  public final CustomeLabelView vMoneyToPay;

  @NonNull
  public final CustomeLabelView vProviderName;

  @NonNull
  public final CustomeLabelView vTotalMoney;

  @NonNull
  public final ViewPager2 vp;

  /** The same views under the names the callers read. */
  public final TextView status;
  public final TextView percentValue;

  public final TextView businessAction;

  public PurchaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contractBussiness, @NonNull FragmentContainerView flGoodsInfo,
      @NonNull PurchaseContractBinding ilPayVoucher, @NonNull LinearLayout llContract,
      @NonNull TabLayout tab, @NonNull CustomToolbar titleBar,
      @NonNull TextView tvBussinessAction, @NonNull TextView tvGoodsLabel,
      @NonNull TextView tvHistory, @NonNull TextView tvPercentValue, @NonNull TextView tvStatus,
      @NonNull CustomeLabelView vContractCreateTime, @NonNull CustomeLabelView vContractNo,
      @NonNull CustomeLabelView vMoneyPayed, @NonNull CustomeLabelView vMoneyToPay,
      @NonNull CustomeLabelView vProviderName, @NonNull CustomeLabelView vTotalMoney,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.contractBussiness = contractBussiness;
    this.flGoodsInfo = flGoodsInfo;
    this.ilPayVoucher = ilPayVoucher;
    this.llContract = llContract;
    this.tab = tab;
    this.titleBar = titleBar;
    this.tvBussinessAction = tvBussinessAction;
    this.tvGoodsLabel = tvGoodsLabel;
    this.tvHistory = tvHistory;
    this.tvPercentValue = tvPercentValue;
    this.tvStatus = tvStatus;
    this.vContractCreateTime = vContractCreateTime;
    this.vContractNo = vContractNo;
    this.vMoneyPayed = vMoneyPayed;
    this.vMoneyToPay = vMoneyToPay;
    this.vProviderName = vProviderName;
    this.vTotalMoney = vTotalMoney;
    this.vp = vp;
    // status, percentValue and businessAction hold the same objects as tvStatus, tvPercentValue
    // and tvBussinessAction. Either name can be used, and both point at one view.
    this.status = tvStatus;
    this.percentValue = tvPercentValue;
    this.businessAction = tvBussinessAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns this layout's own root, which bind
    // casts to ConstraintLayout. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_purchase_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // cl2, flProvider, iv, ivBg, line, tvBussinessLabel, tvContractLabel and tvPercentLabel are
      // checked only for presence and are not stored. A layout lacking any of them still makes
      // bind throw.
      id = R.id.cl2;
      ConstraintLayout cl2 = (ConstraintLayout) androidx.activity.m_2.A(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.contractBussiness;
      ConstraintLayout contractBussiness = (ConstraintLayout) androidx.activity.m_2.A(rootView, id);
      if (contractBussiness == null) {
        break missingId;
      }

      id = R.id.flGoodsInfo;
      FragmentContainerView flGoodsInfo = (FragmentContainerView) androidx.activity.m_2.A(rootView, id);
      if (flGoodsInfo == null) {
        break missingId;
      }

      id = R.id.flProvider;
      Flow flProvider = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flProvider == null) {
        break missingId;
      }

      id = R.id.ilPayVoucher;
      View ilPayVoucher = androidx.activity.m_2.A(rootView, id);
      if (ilPayVoucher == null) {
        break missingId;
      }
      // Only the included root is checked here. Its inner views are checked by
      // PurchaseContractBinding.bind, which throws its own error naming the inner id. That happens
      // before iv and the later ids are checked, so a broken included section is reported first.
      PurchaseContractBinding binding_ilPayVoucher = PurchaseContractBinding.bind(ilPayVoucher);

      id = R.id.iv;
      ImageView iv = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // ivBg and line are kept as plain View without a cast, so any view type under these ids
      // passes. Only null fails.
      id = R.id.ivBg;
      View ivBg = androidx.activity.m_2.A(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = androidx.activity.m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llContract;
      LinearLayout llContract = (LinearLayout) androidx.activity.m_2.A(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) androidx.activity.m_2.A(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // A titleBar that is not a CustomToolbar fails this cast with ClassCastException, not with
      // the missing-view message.
      CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBussinessAction;
      TextView tvBussinessAction = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvBussinessAction == null) {
        break missingId;
      }

      id = R.id.tvBussinessLabel;
      TextView tvBussinessLabel = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvBussinessLabel == null) {
        break missingId;
      }

      id = R.id.tvContractLabel;
      TextView tvContractLabel = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvContractLabel == null) {
        break missingId;
      }

      id = R.id.tvGoodsLabel;
      TextView tvGoodsLabel = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvGoodsLabel == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvPercentLabel;
      TextView tvPercentLabel = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvPercentLabel == null) {
        break missingId;
      }

      id = R.id.tvPercentValue;
      TextView tvPercentValue = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvPercentValue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vContractCreateTime;
      CustomeLabelView vContractCreateTime = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vContractCreateTime == null) {
        break missingId;
      }

      id = R.id.vContractNo;
      CustomeLabelView vContractNo = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vContractNo == null) {
        break missingId;
      }

      id = R.id.vMoneyPayed;
      CustomeLabelView vMoneyPayed = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vMoneyPayed == null) {
        break missingId;
      }

      id = R.id.vMoneyToPay;
      CustomeLabelView vMoneyToPay = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vMoneyToPay == null) {
        break missingId;
      }

      id = R.id.vProviderName;
      CustomeLabelView vProviderName = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vProviderName == null) {
        break missingId;
      }

      id = R.id.vTotalMoney;
      CustomeLabelView vTotalMoney = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vTotalMoney == null) {
        break missingId;
      }

      id = R.id.vp;
      // vp is checked last, so its absence is reported only when all twenty-one earlier ids were
      // present.
      ViewPager2 vp = (ViewPager2) androidx.activity.m_2.A(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast, not looked up. A screen whose top view is not a ConstraintLayout fails
      // here with ClassCastException even when every id was found.
      return new PurchaseInfoBinding((ConstraintLayout) rootView, contractBussiness, flGoodsInfo,
          binding_ilPayVoucher, llContract, tab, titleBar, tvBussinessAction, tvGoodsLabel,
          tvHistory, tvPercentValue, tvStatus, vContractCreateTime, vContractNo, vMoneyPayed,
          vMoneyToPay, vProviderName, vTotalMoney, vp);
    }
    // id holds the first failed id. For example, if both tab and vp are absent, only tab is named,
    // because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
