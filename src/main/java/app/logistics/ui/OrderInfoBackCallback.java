/*
 * Success handler for ActivityOrderInfo that shows a toast and reloads the order with
 * fetchSubjectData instead of closing. The ResultCallback base receives the second constructor
 * argument.
 */
package app.logistics.ui;

import app.observer.ResultCallback;

import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

/**
 * 操作成功后提示并刷新数据
 */
public final class OrderInfoBackCallback extends ResultCallback {
    public final ActivityOrderInfo activity;

    public OrderInfoBackCallback(ActivityOrderInfo activityOrderInfo, ActivityOrderInfo activityOrderInfo2) {
        super(activityOrderInfo2);
        this.activity = activityOrderInfo;
    }

    @Override
    public final void onSuccess() {
        this.activity.showToastText("操作成功");
        this.activity.fetchSubjectData();
    }
}
