/*
 * Success handler for ActivityOrderInfo that shows a toast and then closes the first activity
 * passed in. The ResultCallback base receives the second argument.
 */
package app.logistics.ui;

import app.observer.ResultCallback;

import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

/**
 * 操作成功后提示并关闭页面
 */
public final class OrderInfoFinishCallback extends ResultCallback {
    public final ActivityOrderInfo activity;

    public OrderInfoFinishCallback(ActivityOrderInfo activityOrderInfo, ActivityOrderInfo activityOrderInfo2) {
        super(activityOrderInfo2);
        this.activity = activityOrderInfo;
    }

    @Override
    public final void onSuccess() {
        this.activity.showToastText("操作成功");
        this.activity.finish();
    }
}
