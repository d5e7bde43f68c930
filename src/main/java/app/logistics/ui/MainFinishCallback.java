/*
 * Success handler for a request started from ActivityManagerInfoMain: it shows a success toast and
 * then closes that activity.
 */
package app.logistics.ui;

import app.observer.ResultCallback;

import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoMain;

/**
 * 操作成功后提示并关闭页面
 */
public final class MainFinishCallback extends ResultCallback {

    public final ActivityManagerInfoMain activity;

    public MainFinishCallback(ActivityManagerInfoMain activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        activity.showToastText("操作成功");
        activity.finish();
    }
}
