/*
 * On success, shows a fixed toast on the ActivityOrderInfo and then finishes that activity; the
 * owner goes only to the ResultCallback base constructor.
 */
package app.logistics.ui;

import app.observer.ResultCallback;

import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

public final class ReceiveSuccessCallback extends ResultCallback {

    public final ActivityOrderInfo activity;

    public ReceiveSuccessCallback(ActivityOrderInfo activity, ActivityOrderInfo owner) {
        super(owner);
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        activity.showToastText("收货成功");
        activity.finish();
    }

}
