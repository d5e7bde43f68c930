/*
 * Wraps the view tree of the activity_logistics_manager_info_support layout, whose root is a
 * CoordinatorLayout, so callers get each view and nested include binding as a final field. The
 * inflate overloads create the tree and pass it to bind. bind checks the ids in a fixed order,
 * builds a child binding for each included layout as soon as its view is found, and hands
 * everything to the constructor. Three views are also exposed under a second field name, so both
 * names reach the same objects.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;

public class LogisticsManagerInfoSupportBinding implements ViewBinding {
  /** The views under the names the carrier's tender binder uses. */
  public final Button confirmButton;
  public final Button quoteButton;
  public final RecyclerView rvPrice;
  public final CoordinatorLayout rootView;

  public final LogisticsManagerAddressTabBinding address;

  public final Button action;

  public final Button add;

  public final LogisticsInfoContractBinding contract;

  public final LogisticsInfoCountSupportBinding count;

  public final LayoutLogisticsManagerInfoPrinceInputBinding input;

  public final LogisticsReferenceBinding reference;

  public final RecyclerView princes;

  public final CustomToolbar titleBar;

  public final TextView cutdown;

  public final LogisticsInfoYijiaBinding quote;

  public LogisticsManagerInfoSupportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LogisticsManagerAddressTabBinding address, @NonNull Button action,
      @NonNull Button add, @NonNull LogisticsInfoContractBinding contract,
      @NonNull LogisticsInfoCountSupportBinding count,
      @NonNull LayoutLogisticsManagerInfoPrinceInputBinding input,
      @NonNull LogisticsReferenceBinding reference, @NonNull RecyclerView princes,
      @NonNull CustomToolbar titleBar, @NonNull TextView cutdown,
      @NonNull LogisticsInfoYijiaBinding quote) {
    this.rootView = rootView;
    this.address = address;
    this.action = action;
    this.add = add;
    this.contract = contract;
    this.count = count;
    this.input = input;
    this.reference = reference;
    this.princes = princes;
    this.titleBar = titleBar;
    this.cutdown = cutdown;
    this.quote = quote;
    // confirmButton, quoteButton and rvPrice hold the same objects as add, action and princes, so
    // a listener set through either name acts on one view; keep each pair assigned from the same
    // parameter.
    this.confirmButton = add;
    this.quoteButton = action;
    this.rvPrice = princes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsManagerInfoSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in the XML are not applied until the
    // root is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsManagerInfoSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This never attaches the root; parent only lets it take matching layout params, and the root
    // is attached by hand below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_logistics_manager_info_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsManagerInfoSupportBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names the first id in this order whose
    // result was null.
    int id;
    missingId: {
      id = R.id.address;
      View address = androidx.activity.m_2.A(rootView, id);
      if (address == null) {
        break missingId;
      }
      LogisticsManagerAddressTabBinding addressBinding = LogisticsManagerAddressTabBinding.bind(address);

      id = R.id.btAction;
      Button action = (Button) androidx.activity.m_2.A(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.btAdd;
      Button add = (Button) androidx.activity.m_2.A(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.contract;
      View contract = androidx.activity.m_2.A(rootView, id);
      if (contract == null) {
        break missingId;
      }
      LogisticsInfoContractBinding contractBinding = LogisticsInfoContractBinding.bind(contract);

      id = R.id.count;
      View count = androidx.activity.m_2.A(rootView, id);
      if (count == null) {
        break missingId;
      }
      LogisticsInfoCountSupportBinding countBinding = LogisticsInfoCountSupportBinding.bind(count);

      id = R.id.ilInput;
      View input = androidx.activity.m_2.A(rootView, id);
      if (input == null) {
        break missingId;
      }
      LayoutLogisticsManagerInfoPrinceInputBinding inputBinding = LayoutLogisticsManagerInfoPrinceInputBinding.bind(input);

      id = R.id.ilReference;
      View reference = androidx.activity.m_2.A(rootView, id);
      if (reference == null) {
        break missingId;
      }
      LogisticsReferenceBinding referenceBinding = LogisticsReferenceBinding.bind(reference);

      // iv must be present: a layout without it makes bind throw even though the binding keeps no
      // field for it.
      id = R.id.iv;
      ImageView iv = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rvPrinces;
      RecyclerView princes = (RecyclerView) androidx.activity.m_2.A(rootView, id);
      if (princes == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCutdown;
      TextView cutdown = (TextView) androidx.activity.m_2.A(rootView, id);
      if (cutdown == null) {
        break missingId;
      }

      id = R.id.yijia;
      View yijia = androidx.activity.m_2.A(rootView, id);
      if (yijia == null) {
        break missingId;
      }
      LogisticsInfoYijiaBinding yijiaBinding = LogisticsInfoYijiaBinding.bind(yijia);

      // The root is cast without a check, so a layout whose root is not a CoordinatorLayout fails
      // here with a ClassCastException, after all ids were found.
      return new LogisticsManagerInfoSupportBinding((CoordinatorLayout) rootView, addressBinding,
          action, add, contractBinding, countBinding, inputBinding, referenceBinding, princes,
          titleBar, cutdown, yijiaBinding);
    }
    // Example: if ilInput is absent, id still holds R.id.ilInput, getResourceName gives a name in
    // package:type/entry form such as <package>:id/ilInput, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
