/*
 * After a single-file upload succeeds, shows the upload success toast and finishes the activity.
 */
package app.task;

import zalbetor.apk.R;
import zalbetor.apk.ui.ActivityUploadFileSingle;

import app.observer.ResultCallback;

public final class UploadSuccessCallback extends ResultCallback {
    public final ActivityUploadFileSingle activity;

    public UploadSuccessCallback(ActivityUploadFileSingle activityUploadFileSingle) {
        super(activityUploadFileSingle);
        this.activity = activityUploadFileSingle;
    }

    @Override
    public void onSuccess() {
        this.activity.showToastRes(R.string.upload_success);
        this.activity.finish();
    }
}
