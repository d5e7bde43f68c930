/*
 * On success, shows a fixed toast on the ActivityOrderInfo and then calls its fetchSubjectData;
 * the owner goes to the ActivityCallback base.
 */
package app.logistics.ui;

import app.callback.ActivityCallback;

import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

public final class OperationSuccessCallback extends ActivityCallback {

    public final ActivityOrderInfo activity;

    public OperationSuccessCallback(ActivityOrderInfo activity, ActivityOrderInfo owner) {
        super(owner);
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        activity.showToastText("操作成功");
        activity.fetchSubjectData();
    }

}
