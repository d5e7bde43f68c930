/*
 * Gives typed access to the order detail screen's views, plus three nested bindings for included
 * sub-layouts. inflate builds the tree and hands its root to bind. bind checks each required child
 * in a fixed order, binds each included root through that layout's own bind, and then calls the
 * constructor. The constructor copies several fields into second fields that reference the very
 * same objects. An absent child ends binding with a NullPointerException naming its resource.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

public final class LogisticsOrderInfoActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btAgress;
  /** The same view as btAgress, under the name its callers use. */
  public final Button btnSubmit;
  /** The same view as btAgress, under the name its callers use. */
  public final Button agreeButton;

  @NonNull
  public final Button btBottomAction;
  /** The same view as btBottomAction, under the name its callers use. */
  public final Button bottomActionButton;

  @NonNull
  public final Button btReject;
  /** The same view as btReject, under the name its callers use. */
  public final Button btnConfirm;
  /** The same view as btReject, under the name its callers use. */
  public final Button rejectButton;

  @NonNull
  public final Flow flButton2;

  /**
   * Holds the binding built from the included ilAddress root, not the view itself. Views inside
   * the include are reached through that binding's fields.
   */
  @NonNull
  public final LogisticsOrderInfoAddressTabBinding ilAddress;
  /** The same view as ilAddress, under the name its callers use. */
  public final LogisticsOrderInfoAddressTabBinding clShippingInfo;

  @NonNull
  public final LayoutLogisticsOrderInfoGoodsBinding ilGoods;

  @NonNull
  public final LogisticsOrderInfoMoreBinding ilMore;
  /** The same view as ilMore, under the name its callers use. */
  public final LogisticsOrderInfoMoreBinding moreInfo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final NestedScrollView srollView;
  /** The same view as srollView, under the name its callers use. */
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTopMoney;

  public LogisticsOrderInfoActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btAgress, @NonNull Button btBottomAction, @NonNull Button btReject,
      @NonNull Flow flButton2, @NonNull LogisticsOrderInfoAddressTabBinding ilAddress,
      @NonNull LayoutLogisticsOrderInfoGoodsBinding ilGoods,
      @NonNull LogisticsOrderInfoMoreBinding ilMore, @NonNull ImageView ivStatus,
      @NonNull NestedScrollView srollView, @NonNull TextView tvDatetime, @NonNull TextView tvStatus,
      @NonNull TextView tvTopMoney) {
    this.rootView = rootView;
    this.btAgress = btAgress;
    // Each second-name field is assigned from the field set just before it, and all of them are
    // final. Both names therefore reference one object, and a listener set through either lands on
    // the same button.
    this.btnSubmit = this.btAgress;
    this.agreeButton = this.btAgress;
    this.btBottomAction = btBottomAction;
    this.bottomActionButton = this.btBottomAction;
    this.btReject = btReject;
    this.btnConfirm = this.btReject;
    this.rejectButton = this.btReject;
    this.flButton2 = flButton2;
    this.ilAddress = ilAddress;
    this.clShippingInfo = this.ilAddress;
    this.ilGoods = ilGoods;
    this.ilMore = ilMore;
    this.moreInfo = this.ilMore;
    this.ivStatus = ivStatus;
    this.srollView = srollView;
    this.scrollView = this.srollView;
    this.tvDatetime = tvDatetime;
    this.tvStatus = tvStatus;
    this.tvTopMoney = tvTopMoney;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsOrderInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsOrderInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params. Attaching is done
    // below so bind always gets the detached root.
    View root = inflater.inflate(R.layout.activity_logistics_order_info, parent, false);
    // true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsOrderInfoActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // The labelled block returns at its end, so the error lines are reached only by a break.
    missingId: {
      // id is updated before every call, so after a break it names the child that came back null.
      // The earliest absent child in this order is the one reported.
      id = R.id.btAgress;
      Button btAgress = (Button) androidx.activity.m_2.A(rootView, id);
      if (btAgress == null) {
        break missingId;
      }

      id = R.id.btBottomAction;
      Button btBottomAction = (Button) androidx.activity.m_2.A(rootView, id);
      if (btBottomAction == null) {
        break missingId;
      }

      id = R.id.btReject;
      Button btReject = (Button) androidx.activity.m_2.A(rootView, id);
      if (btReject == null) {
        break missingId;
      }

      id = R.id.flButton2;
      Flow flButton2 = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flButton2 == null) {
        break missingId;
      }

      // An included layout is fetched as a plain View and handed to that layout's own bind.
      // Nothing here catches exceptions, so any exception from that bind leaves this method
      // unchanged instead of reaching the error lines below.
      id = R.id.ilAddress;
      View ilAddress = androidx.activity.m_2.A(rootView, id);
      if (ilAddress == null) {
        break missingId;
      }
      LogisticsOrderInfoAddressTabBinding binding_ilAddress = LogisticsOrderInfoAddressTabBinding.bind(ilAddress);

      id = R.id.ilGoods;
      View ilGoods = androidx.activity.m_2.A(rootView, id);
      if (ilGoods == null) {
        break missingId;
      }
      LayoutLogisticsOrderInfoGoodsBinding binding_ilGoods = LayoutLogisticsOrderInfoGoodsBinding.bind(ilGoods);

      id = R.id.ilMore;
      View ilMore = androidx.activity.m_2.A(rootView, id);
      if (ilMore == null) {
        break missingId;
      }
      LogisticsOrderInfoMoreBinding binding_ilMore = LogisticsOrderInfoMoreBinding.bind(ilMore);

      // iv and titleBar are required by these checks although no field keeps them. Removing either
      // from the layout makes bind throw.
      id = R.id.iv;
      ImageView iv = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // R.id.srollView must match the ID in the layout exactly; scrollView is only a second field
      // name for the same object.
      id = R.id.srollView;
      NestedScrollView srollView = (NestedScrollView) androidx.activity.m_2.A(rootView, id);
      if (srollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTopMoney;
      TextView tvTopMoney = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvTopMoney == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout, so binding a root of any other type throws
      // ClassCastException.
      return new LogisticsOrderInfoActivityBinding((CoordinatorLayout) rootView, btAgress,
          btBottomAction, btReject, flButton2, binding_ilAddress, binding_ilGoods, binding_ilMore,
          ivStatus, srollView, tvDatetime, tvStatus, tvTopMoney);
    }
    // The message carries the full package:type/entry name of the absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
