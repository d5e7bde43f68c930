/*
 * Binds the layout_logistics_order_info_address_info layout, including an included layout that
 * gets its own binding object. bind checks ids in a fixed order inside a labeled block. When it
 * reaches sendInfo, it passes that view to LogisticsOrderInfoSendBinding.bind and stores the
 * nested binding rather than the raw view. The flAddress and flGoSend Flow helpers must exist but
 * are not kept. Any id that gives null ends the block and leads to a NullPointerException naming
 * that id.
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
import androidx.recyclerview.widget.RecyclerView;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.viewbinding.ViewBinding;

public final class LayoutLogisticsOrderInfoAddressInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btGoSend;

  /**
   * Typed as plain View because bind takes it without a cast, so any view type under the line id
   * is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvAddress;

  /**
   * Holds the nested binding for the included layout, so its child views are reached through
   * sendInfo and not through fields of this class.
   */
  @NonNull
  public final LogisticsOrderInfoSendBinding sendInfo;

  @NonNull
  public final TextView tvSendLabel;

  @NonNull
  public final TextView tvSendStatus;

  @NonNull
  public final CustomeLabelView vCar1;

  @NonNull
  public final CustomeLabelView vCar2;

  @NonNull
  public final CustomeLabelView vCount1;

  @NonNull
  public final CustomeLabelView vCount2;

  /**
   * Stores the ten views and the nested binding as given, without checks. bind is the path that
   * guarantees each one is non-null.
   */
  public LayoutLogisticsOrderInfoAddressInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btGoSend, @NonNull View line, @NonNull RecyclerView rvAddress,
      @NonNull LogisticsOrderInfoSendBinding sendInfo, @NonNull TextView tvSendLabel,
      @NonNull TextView tvSendStatus, @NonNull CustomeLabelView vCar1,
      @NonNull CustomeLabelView vCar2, @NonNull CustomeLabelView vCount1,
      @NonNull CustomeLabelView vCount2) {
    this.rootView = rootView;
    this.btGoSend = btGoSend;
    this.line = line;
    this.rvAddress = rvAddress;
    this.sendInfo = sendInfo;
    this.tvSendLabel = tvSendLabel;
    this.tvSendStatus = tvSendStatus;
    this.vCar1 = vCar1;
    this.vCar2 = vCar2;
    this.vCount1 = vCount1;
    this.vCount2 = vCount2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogisticsOrderInfoAddressInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogisticsOrderInfoAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attachment is done below, and the binding
    // always wraps the inflated root.
    View root = inflater.inflate(R.layout.layout_logistics_order_info_address_info, parent, false);
    // addView is called on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogisticsOrderInfoAddressInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so leaving the block early keeps the failing id for the
    // message after it.
    missingId: {
      id = R.id.btGoSend;
      Button btGoSend = (Button) androidx.activity.m_2.A(rootView, id);
      if (btGoSend == null) {
        break missingId;
      }

      // flAddress and flGoSend must be present, or bind fails, but the binding keeps neither.
      id = R.id.flAddress;
      Flow flAddress = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flAddress == null) {
        break missingId;
      }

      id = R.id.flGoSend;
      Flow flGoSend = (Flow) androidx.activity.m_2.A(rootView, id);
      if (flGoSend == null) {
        break missingId;
      }

      id = R.id.line;
      View line = androidx.activity.m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = (RecyclerView) androidx.activity.m_2.A(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      // The sendInfo view is first checked like the others; only a non-null view is handed to the
      // nested bind.
      id = R.id.sendInfo;
      View sendInfo = androidx.activity.m_2.A(rootView, id);
      if (sendInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so the included layout is bound
      // even when a later view such as tvSendLabel is missing and this call then throws.
      LogisticsOrderInfoSendBinding binding_sendInfo = LogisticsOrderInfoSendBinding.bind(sendInfo);

      id = R.id.tvSendLabel;
      TextView tvSendLabel = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvSendLabel == null) {
        break missingId;
      }

      id = R.id.tvSendStatus;
      TextView tvSendStatus = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvSendStatus == null) {
        break missingId;
      }

      id = R.id.vCar1;
      CustomeLabelView vCar1 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vCar1 == null) {
        break missingId;
      }

      id = R.id.vCar2;
      CustomeLabelView vCar2 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vCar2 == null) {
        break missingId;
      }

      id = R.id.vCount1;
      CustomeLabelView vCount1 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vCount1 == null) {
        break missingId;
      }

      id = R.id.vCount2;
      CustomeLabelView vCount2 = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vCount2 == null) {
        break missingId;
      }

      // All ids have passed. The root must be a ConstraintLayout for this cast, or
      // ClassCastException is thrown here.
      return new LayoutLogisticsOrderInfoAddressInfoBinding((ConstraintLayout) rootView, btGoSend,
          line, rvAddress, binding_sendInfo, tvSendLabel, tvSendStatus, vCar1, vCar2, vCount1,
          vCount2);
    }
    // Reports the first missing id by its package:type/entry name, for example the id/vCount2
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
