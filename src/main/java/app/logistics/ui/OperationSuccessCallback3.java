/*
 * Result callback for an order operation on ActivityManagerInfoSupport: on success it first shows
 * a fixed toast text and then calls loadOrderInfo on the same activity.
 */
package app.logistics.ui;

import app.observer.ResultCallback;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoSupport;

public final class OperationSuccessCallback3 extends ResultCallback {
    public final ActivityManagerInfoSupport activity;

    public OperationSuccessCallback3(ActivityManagerInfoSupport activityManagerInfoSupport) {
        super(activityManagerInfoSupport);
        this.activity = activityManagerInfoSupport;
    }

    @Override
    public final void onSuccess() {
        this.activity.showToastText("操作成功");
        this.activity.loadOrderInfo();
    }
}
