/*
 * Result callback that, on success, shows 操作成功 (operation succeeded) and then finishes the stored
 * activity. Its second constructor argument becomes ResultCallback's context.
 */
package app.logistics.ui;

import app.observer.ResultCallback;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

public final class OperationSuccessCallback4 extends ResultCallback {
    public final ActivityOrderInfo activity;

    public OperationSuccessCallback4(ActivityOrderInfo activity, ActivityOrderInfo activityOrderInfo) {
        super(activityOrderInfo);
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        this.activity.showToastText("操作成功");
        this.activity.finish();
    }
}
