/*
 * Binds the order confirmation layout, whose root is a CoordinatorLayout. It exposes a take-order
 * button, a ProductInfoView, several text views, an editable text and nine CustomeLabelView rows.
 * Every bound child except btTakeOrder, info and tvDoc also sits in a second field with a
 * different name, copied from the same constructor argument. bind looks up eighteen ids in a fixed
 * order and throws a NullPointerException naming the first absent one; otherwise it passes the
 * fifteen stored views to the constructor. Both inflate methods end in bind, so both paths run the
 * same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import zalbetor.apk.ui.widget.ProductInfoView;

public final class OrderConfirmBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btTakeOrder;

  @NonNull
  public final ProductInfoView info;

  @NonNull
  public final CustomeLabelView infoCompanyAddress;

  @NonNull
  public final CustomeLabelView infoCompanyName;

  @NonNull
  public final CustomeLabelView infoContactmobile;

  @NonNull
  public final CustomeLabelView infoContactname;

  @NonNull
  public final CustomeLabelView infoDdl;

  /**
   * Holds the view found under R.id.vCount; the same object is also exposed as vCount.
   */
  @NonNull
  public final CustomeLabelView infoNum;

  @NonNull
  public final CustomeLabelView infoPre;

  /**
   * Holds the view found under R.id.vPin; the same object is also exposed as vPin.
   */
  @NonNull
  public final CustomeLabelView infoSender;

  /**
   * Holds the view found under R.id.vTotal; the same object is also exposed as vTotal.
   */
  @NonNull
  public final CustomeLabelView infoSupply;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvLabelOther;

  @NonNull
  public final TextView tvName;

  /**
   * Editable field found under R.id.tvValueOther; the same object is also exposed as
   * otherValueEdit.
   */
  @NonNull
  public final EditText tvValueOther;

  /** The same views under the names the order review (ActivityOrderConfirm2) reads. */
  public final TextView nameText;
  /**
   * Each v-prefixed alias carries the name of the layout id its target was found under. For
   * example, vPin is the view at R.id.vPin, which is also infoSender.
   */
  public final CustomeLabelView vCompanyName;
  public final CustomeLabelView vPin;
  public final CustomeLabelView vCompanyAddress;
  public final CustomeLabelView vContactName;
  public final CustomeLabelView vContactMobile;
  public final CustomeLabelView vDDL;
  public final TextView otherLabelText;
  public final CustomeLabelView vCount;
  public final CustomeLabelView vTotal;
  public final CustomeLabelView vPre;
  public final EditText otherValueEdit;

  /**
   * For the labels, the argument order matches bind's lookup order but not the field order:
   * infoNum comes before infoDdl here, while the fields list infoDdl first. Because nine arguments
   * share the CustomeLabelView type, a reordering would still compile but would swap rows.
   */
  public OrderConfirmBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btTakeOrder,
      @NonNull ProductInfoView info, @NonNull TextView tvDoc, @NonNull TextView tvLabelOther,
      @NonNull TextView tvName, @NonNull EditText tvValueOther,
      @NonNull CustomeLabelView infoCompanyAddress, @NonNull CustomeLabelView infoCompanyName,
      @NonNull CustomeLabelView infoContactmobile, @NonNull CustomeLabelView infoContactname,
      @NonNull CustomeLabelView infoNum, @NonNull CustomeLabelView infoDdl,
      @NonNull CustomeLabelView infoSender, @NonNull CustomeLabelView infoPre,
      @NonNull CustomeLabelView infoSupply) {
    this.rootView = rootView;
    this.btTakeOrder = btTakeOrder;
    this.info = info;
    this.infoCompanyAddress = infoCompanyAddress;
    this.infoCompanyName = infoCompanyName;
    this.infoContactmobile = infoContactmobile;
    this.infoContactname = infoContactname;
    this.infoDdl = infoDdl;
    this.infoNum = infoNum;
    this.infoPre = infoPre;
    this.infoSender = infoSender;
    this.infoSupply = infoSupply;
    this.tvDoc = tvDoc;
    this.tvLabelOther = tvLabelOther;
    this.tvName = tvName;
    this.tvValueOther = tvValueOther;
    // The aliases are filled from the same arguments as the primary fields, so each pair, such as
    // vPin and infoSender, refers to one view.
    this.nameText = tvName;
    this.vCompanyName = infoCompanyName;
    this.vPin = infoSender;
    this.vCompanyAddress = infoCompanyAddress;
    this.vContactName = infoContactname;
    this.vContactMobile = infoContactmobile;
    this.vDDL = infoDdl;
    this.otherLabelText = tvLabelOther;
    this.vCount = infoNum;
    this.vTotal = infoSupply;
    this.vPre = infoPre;
    this.otherValueEdit = tvValueOther;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the CoordinatorLayout itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_confirm2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // id is reassigned before each of the eighteen lookups, so after a break it names the one that
    // failed. For example, a layout lacking vDDL fails after fourteen successful checks, and vPin,
    // vPre and vTotal are never looked up.
    missingId: {
      id = R.id.btTakeOrder;
      Button btTakeOrder = (Button) androidx.activity.m_2.A(rootView, id);
      if (btTakeOrder == null) {
        break missingId;
      }

      id = R.id.info;
      ProductInfoView info = (ProductInfoView) androidx.activity.m_2.A(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = androidx.activity.m_2.A(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDoc;
      TextView tvDoc = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.tvLabelOther;
      TextView tvLabelOther = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelOther == null) {
        break missingId;
      }

      id = R.id.tvLabelTotalTip;
      TextView tvLabelTotalTip = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelTotalTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValueOther;
      EditText tvValueOther = (EditText) androidx.activity.m_2.A(rootView, id);
      if (tvValueOther == null) {
        break missingId;
      }

      id = R.id.vCompanyAddress;
      // Local names follow the fields, not the ids: the view at R.id.vCompanyAddress becomes
      // infoCompanyAddress, and the same holds for the labels below.
      CustomeLabelView infoCompanyAddress = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (infoCompanyAddress == null) {
        break missingId;
      }

      id = R.id.vCompanyName;
      CustomeLabelView infoCompanyName = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (infoCompanyName == null) {
        break missingId;
      }

      id = R.id.vContactMobile;
      CustomeLabelView infoContactmobile = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (infoContactmobile == null) {
        break missingId;
      }

      id = R.id.vContactName;
      CustomeLabelView infoContactname = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (infoContactname == null) {
        break missingId;
      }

      id = R.id.vCount;
      CustomeLabelView infoNum = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (infoNum == null) {
        break missingId;
      }

      id = R.id.vDDL;
      CustomeLabelView infoDdl = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (infoDdl == null) {
        break missingId;
      }

      id = R.id.vPin;
      CustomeLabelView infoSender = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (infoSender == null) {
        break missingId;
      }

      id = R.id.vPre;
      CustomeLabelView infoPre = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (infoPre == null) {
        break missingId;
      }

      id = R.id.vTotal;
      CustomeLabelView infoSupply = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (infoSupply == null) {
        break missingId;
      }

      // All eighteen lookups have succeeded at this point; the root cast needs a CoordinatorLayout
      // at the top of activity_order_confirm2.
      return new OrderConfirmBinding((CoordinatorLayout) rootView, btTakeOrder, info, tvDoc,
          tvLabelOther, tvName, tvValueOther, infoCompanyAddress, infoCompanyName,
          infoContactmobile, infoContactname, infoNum, infoDdl, infoSender, infoPre, infoSupply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
