/*
 * After a password change succeeds, shows a toast asking the user to log in again, closes the
 * activity and posts LogoutEvent(2) on the default EventBus.
 */
package app.mine;

import org.greenrobot.eventbus.EventBus;

import app.event.LogoutEvent;
import app.observer.ResultCallback;

import zalbetor.apk.ui.mine.ActivityUpdatePassword;

public final class PasswordUpdateCallback extends ResultCallback {
    public final ActivityUpdatePassword activity;

    public PasswordUpdateCallback(ActivityUpdatePassword activityUpdatePassword) {
        super(activityUpdatePassword);
        this.activity = activityUpdatePassword;
    }

    @Override
    public final void onSuccess() {
        this.activity.showToastText("修改成功，请重新登录");
        this.activity.finish();
        EventBus.getDefault().post(new LogoutEvent(2));
    }
}
