package app.task;

import zalbetor.apk.R;
import zalbetor.apk.ui.ActivityUploadPayInfo;

import callback.ResultCallback;

public final class UploadPayInfoDeleteCallback extends ResultCallback {
    public final ActivityUploadPayInfo activity;

    public UploadPayInfoDeleteCallback(ActivityUploadPayInfo activityUploadPayInfo) {
        super(activityUploadPayInfo);
        this.activity = activityUploadPayInfo;
    }

    @Override
    public void onSuccess() {
        this.activity.showToastRes(R.string.upload_pay_delete_success);
        // After a delete the order is reloaded so the list matches the server.
        androidx.activity.m_2.F(this.activity).c(new RefreshOrderAction(this.activity, null));
    }
}
