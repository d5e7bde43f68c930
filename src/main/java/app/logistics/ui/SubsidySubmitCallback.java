/*
 * Success handler for ActivitySubsidy: it shows a submitted toast and sets RESULT_OK (-1) so the
 * calling screen learns the submission went through. It then finishes the activity.
 */
package app.logistics.ui;

import app.observer.ResultCallback;

import zalbetor.apk.ui.mine.logistics.ActivitySubsidy;

/**
 * 提交成功后返回结果并关闭页面
 */
public final class SubsidySubmitCallback extends ResultCallback {
    public final ActivitySubsidy activity;

    public SubsidySubmitCallback(ActivitySubsidy activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        this.activity.showToastText("提交成功");
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
