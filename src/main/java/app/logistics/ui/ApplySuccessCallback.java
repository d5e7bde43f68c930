/*
 * Result callback for the order-info screen. On success it shows the toast 申请成功 (application
 * succeeded) and finishes the activity; the context goes to ResultCallback's constructor.
 */
package app.logistics.ui;

import android.content.Context;

import app.observer.ResultCallback;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

public final class ApplySuccessCallback extends ResultCallback {
    public final ActivityOrderInfo activity;

    public ApplySuccessCallback(ActivityOrderInfo activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        this.activity.showToastText("申请成功");
        this.activity.finish();
    }
}
