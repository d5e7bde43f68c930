/*
 * Success handler bound to an ActivityManagerInfoSupport: onSuccess shows a fixed toast text, then
 * reloads the order info through loadOrderInfo, in that order.
 */
package app.logistics.ui;

import app.observer.ResultCallback;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoSupport;

public final class OperationSuccessListener extends ResultCallback {
    public final ActivityManagerInfoSupport activity;

    public OperationSuccessListener(ActivityManagerInfoSupport activityManagerInfoSupport) {
        super(activityManagerInfoSupport);
        this.activity = activityManagerInfoSupport;
    }

    @Override
    public final void onSuccess() {
        this.activity.showToastText("操作成功");
        this.activity.loadOrderInfo();
    }
}
