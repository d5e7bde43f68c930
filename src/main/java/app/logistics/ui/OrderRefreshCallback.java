package app.logistics.ui;

import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

// Called back by the upload sheet; reloads the order screen's data
public final class OrderRefreshCallback implements UploadFilesSheet.Listener {
    public final ActivityOrderInfo activity;

    public OrderRefreshCallback(ActivityOrderInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // Refetches the whole order after an upload sheet finishes so the new files appear.
        activity.fetchSubjectData();
    }
}
