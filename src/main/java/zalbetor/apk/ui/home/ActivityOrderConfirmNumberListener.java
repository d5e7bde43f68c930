/*
 * Confirm callback for OrderInputDialog that writes the entered quantity into the order screen's
 * number view.
 */
package zalbetor.apk.ui.home;

import app.dialog.OrderInputDialog;

public final class ActivityOrderConfirmNumberListener implements OrderInputDialog.OrderInputListener {
    public final ActivityOrderConfirm confirm;

    public ActivityOrderConfirmNumberListener(ActivityOrderConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onConfirm(long j) {
        // Goes through bindingOf because the binding field is held by the activity's base class.
        ActivityOrderConfirm.bindingOf(this.confirm).numberView.setValue(j);
    }
}
