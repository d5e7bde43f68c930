package app.task;

import zalbetor.apk.R;
import zalbetor.apk.ui.ActivityUploadPayInfo;

import callback.ResultCallback;

public final class UploadPayInfoSuccessCallback extends ResultCallback {
    public final ActivityUploadPayInfo activity;

    public UploadPayInfoSuccessCallback(ActivityUploadPayInfo activityUploadPayInfo) {
        super(activityUploadPayInfo);
        this.activity = activityUploadPayInfo;
    }

    @Override
    public void onSuccess() {
        this.activity.showToastRes(R.string.upload_success);
        // After upload the order info is refreshed rather than the screen closed.
        androidx.activity.m_2.F(this.activity).c(new RefreshOrderInfoAction(this.activity, null));
    }
}
