package app.task;

import zalbetor.apk.R;
import zalbetor.apk.ui.ActivityUploadPayInfo;

import app.observer.ResultCallback;

public final class UploadPayInfoDeleteCallback extends ResultCallback {
    public final ActivityUploadPayInfo activity;

    public UploadPayInfoDeleteCallback(ActivityUploadPayInfo activityUploadPayInfo) {
        super(activityUploadPayInfo);
        this.activity = activityUploadPayInfo;
    }

    @Override
    public void onSuccess() {
        this.activity.showToastRes(R.string.upload_pay_delete_success);
        // Back to the voucher list, which reloads from the server when it shows again.
        this.activity.finish();
    }
}
