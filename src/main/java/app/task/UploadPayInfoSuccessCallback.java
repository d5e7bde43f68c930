package app.task;

import zalbetor.apk.R;
import zalbetor.apk.ui.ActivityUploadPayInfo;

import app.observer.ResultCallback;

public final class UploadPayInfoSuccessCallback extends ResultCallback {
    public final ActivityUploadPayInfo activity;

    public UploadPayInfoSuccessCallback(ActivityUploadPayInfo activityUploadPayInfo) {
        super(activityUploadPayInfo);
        this.activity = activityUploadPayInfo;
    }

    @Override
    public void onSuccess() {
        this.activity.showToastRes(R.string.upload_success);
        // Back to the voucher list, which reloads from the server when it shows again.
        this.activity.finish();
    }
}
