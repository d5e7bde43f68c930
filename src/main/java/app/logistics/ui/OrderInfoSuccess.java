/*
 * When an order action succeeds, shows a fixed success toast on the order screen and reloads its
 * subject data, so the page reflects the change.
 */
package app.logistics.ui;

import app.observer.ResultCallback;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

public final class OrderInfoSuccess extends ResultCallback {
    public OrderInfoSuccess(ActivityOrderInfo activity, ActivityOrderInfo activity2) {
        super(activity2);
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        this.activity.showToastText("操作成功");
        this.activity.fetchSubjectData();
    }

    public final ActivityOrderInfo activity;
}
