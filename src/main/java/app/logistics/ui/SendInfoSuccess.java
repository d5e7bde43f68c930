/*
 * When shipping info is saved, shows a fixed toast, sets result -1 (Activity.RESULT_OK) for the
 * caller, and closes the screen.
 */
package app.logistics.ui;

import app.observer.ResultCallback;
import zalbetor.apk.ui.mine.logistics.ActivitySendInfo;

public final class SendInfoSuccess extends ResultCallback {
    public SendInfoSuccess(ActivitySendInfo activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        activity.showToastText("信息填写成功");
        this.activity.setResult(-1);
        this.activity.finish();
    }

    public final ActivitySendInfo activity;
}
