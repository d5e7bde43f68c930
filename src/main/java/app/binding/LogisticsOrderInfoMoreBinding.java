/*
 * Binds the extra order-info layout: inflate creates the view tree from its layout resource, and
 * bind validates and wraps it. bind checks six child IDs in order and turns the two included
 * sub-layouts into their own bindings before constructing the object. The first absent ID aborts
 * with an exception naming it. Several fields are alias pairs set to the same object in the
 * constructor, so callers may use either name and get the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

/**
 * getRoot returns rootView, which is the same object as root.
 */
public final class LogisticsOrderInfoMoreBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  /** The same view as rootView, under the name its callers use. */
  public final ConstraintLayout root;

  public final LogisticsSendDamageBinding damageInfo;

  /** The same view as damageInfo, under the name its callers use. */

  public final LogisticsSendDamageBinding ilDamage;

  public final LogisticsSendSubsidyBinding subsidyInfo;

  /** The same view as subsidyInfo, under the name its callers use. */

  public final LogisticsSendSubsidyBinding ilSubsidy;

  public final View line;

  public final RecyclerView receivedVouchers;

  /** The same view as receivedVouchers, under the name its callers use. */

  public final RecyclerView rvReceivedVoucher;

  public final TextView labelReceivedVoucher;

  /** The same view as labelReceivedVoucher, under the name its callers use. */

  public final TextView tvLabelReceivedVoucher;

  /**
   * Each alias field is assigned from its primary field right after it, so both names always refer
   * to one object; keep these pairs together if a parameter is added or renamed.
   */
  public LogisticsOrderInfoMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LogisticsSendDamageBinding damageInfo,
      @NonNull LogisticsSendSubsidyBinding subsidyInfo, @NonNull View line,
      @NonNull RecyclerView receivedVouchers, @NonNull TextView labelReceivedVoucher) {
    this.rootView = rootView;
    this.root = this.rootView;
    this.damageInfo = damageInfo;
    this.ilDamage = this.damageInfo;
    this.subsidyInfo = subsidyInfo;
    this.ilSubsidy = this.subsidyInfo;
    this.line = line;
    this.receivedVouchers = receivedVouchers;
    this.rvReceivedVoucher = this.receivedVouchers;
    this.labelReceivedVoucher = labelReceivedVoucher;
    this.tvLabelReceivedVoucher = this.labelReceivedVoucher;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsOrderInfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsOrderInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters, and attaching happens
    // on the next lines when asked. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_logistics_order_info_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsOrderInfoMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The Flow helper is checked for presence but not kept in the binding; if it is absent, bind
      // still fails.
      id = R.id.fl1;
      Flow fl1 = (Flow) androidx.activity.m_2.A(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.ilDamage;
      View ilDamage = androidx.activity.m_2.A(rootView, id);
      if (ilDamage == null) {
        break missingId;
      }
      // The included layout's root is handed to its own bind, so a view missing inside the damage
      // layout fails there rather than in this method; the subsidy layout below works the same
      // way.
      LogisticsSendDamageBinding damageInfo = LogisticsSendDamageBinding.bind(ilDamage);

      id = R.id.ilSubsidy;
      View ilSubsidy = androidx.activity.m_2.A(rootView, id);
      if (ilSubsidy == null) {
        break missingId;
      }
      LogisticsSendSubsidyBinding subsidyInfo = LogisticsSendSubsidyBinding.bind(ilSubsidy);

      id = R.id.line;
      View line = androidx.activity.m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvReceivedVoucher;
      RecyclerView rvReceivedVoucher = (RecyclerView) androidx.activity.m_2.A(rootView, id);
      if (rvReceivedVoucher == null) {
        break missingId;
      }

      id = R.id.tvLabelReceivedVoucher;
      TextView tvLabelReceivedVoucher = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLabelReceivedVoucher == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LogisticsOrderInfoMoreBinding((ConstraintLayout) rootView, damageInfo, subsidyInfo,
          line, rvReceivedVoucher, tvLabelReceivedVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
