/*
 * Handles the result of a version check. When the installed versionCode is below the server's
 * version value, it records the request time as the main activity's last refresh time. It then
 * queues NewVersionDialogAction to run once the activity is resumed.
 */
package app.task;

import android.content.pm.PackageInfo;

import app.observer.BindingHolder;
import utils.DimenUtils;
import zalbetor.apk.model.VersionInfo;
import zalbetor.apk.ui.ActivityMain;

public final class VersionCheckCallback extends BindingHolder {
    public final ActivityMain activity;
    public final long requestTime;

    public VersionCheckCallback(ActivityMain activityMain, long j) {
        super(activityMain);
        this.activity = activityMain;
        this.requestTime = j;
    }

    @Override
    public final void onSuccess(Object obj) {
        VersionInfo versionInfo = (VersionInfo) obj;
        PackageInfo packageInfo = DimenUtils.getPackageInfo(this.activity);
        if (packageInfo == null) {
            // Without package info there is nothing to compare against, so nothing happens.
            return;
        }
        long j = this.requestTime;
        ActivityMain activityMain = this.activity;
        if (packageInfo.versionCode < versionInfo.getVerValue()) {
            ActivityMain.lastRefreshTime = j;
            // launchWhenResumed defers the dialog while the activity is not resumed.
            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activityMain).launchWhenResumed(new NewVersionDialogAction(activityMain, versionInfo, null));
        }
    }
}
