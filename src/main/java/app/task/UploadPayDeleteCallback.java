/*
 * After a voucher delete succeeds, shows the delete success toast and removes the item at the
 * stored position from the activity's adapter.
 */
package app.task;

import zalbetor.apk.R;
import zalbetor.apk.ui.ActivityUploadPay;

import app.observer.ResultCallback;

public final class UploadPayDeleteCallback extends ResultCallback {
    public final ActivityUploadPay activity;
    public final int position;

    public UploadPayDeleteCallback(ActivityUploadPay activityUploadPay, int i) {
        super(activityUploadPay);
        this.activity = activityUploadPay;
        this.position = i;
    }

    @Override
    public void onSuccess() {
        this.activity.showToastRes(R.string.upload_pay_delete_success);
        this.activity.getAdapter().removeItem(this.position);
    }
}
