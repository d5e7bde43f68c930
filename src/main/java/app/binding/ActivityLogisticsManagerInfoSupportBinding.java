/*
 * Wraps a LogisticsManagerInfoSupportBinding in a second object of the same type that shares all
 * its views and also exposes some of them under their id names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.Button;

/**
 * The binding of activity_logistics_manager_info_support under the name the carrier's tender
 * screen gives it, with the views it reaches under their ids' names; the same object serves the
 * binder, which knows it as LogisticsManagerInfoSupportBinding.
 */
public final class ActivityLogisticsManagerInfoSupportBinding extends LogisticsManagerInfoSupportBinding {
  public final Button btAction;
  public final Button btAdd;
  public final LayoutLogisticsManagerInfoPrinceInputBinding ilInput;
  public final LogisticsInfoYijiaBinding yijia;
  public final android.widget.TextView cutdownText;

  public ActivityLogisticsManagerInfoSupportBinding(LogisticsManagerInfoSupportBinding b) {
    // Every view reference is passed on to the superclass unchanged, so this object and b reach
    // the same views.
    super(b.rootView, b.address, b.action, b.add, b.contract, b.count, b.input, b.reference,
        b.princes, b.titleBar, b.cutdown, b.quote);
    this.btAction = b.action;
    this.btAdd = b.add;
    this.ilInput = b.input;
    this.yijia = b.quote;
    this.cutdownText = b.cutdown;
  }

  public static ActivityLogisticsManagerInfoSupportBinding inflate(LayoutInflater inflater) {
    // The inner binding made here is used only to build the wrapper; no parent is given and
    // nothing is attached.
    return new ActivityLogisticsManagerInfoSupportBinding(LogisticsManagerInfoSupportBinding.inflate(inflater));
  }
}
