/*
 * Handles the two outcomes of the security info dialog for the main activity: cancel stores true
 * under "is_first_open_agree" in the default shared preferences, and confirm finishes the
 * activity.
 */
package app.task;

import android.content.Context;

import app.dialog.SecurityInfoDialog;
import android.preference.PreferenceManager;
import zalbetor.apk.ui.ActivityMain;

public final class ConnealDialogCallback implements SecurityInfoDialog.SecurityInfoDialogListener {
    public final ActivityMain activity;

    public ConnealDialogCallback(ActivityMain activityMain) {
        this.activity = activityMain;
    }

    @Override
    public void onCancel() {
        Context context = this.activity;
        // Mode 0 is private, and apply writes in the background without blocking the UI thread.
        context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit().putBoolean("is_first_open_agree", true).apply();
    }

    @Override
    public void onConfirm() {
        this.activity.finish();
    }
}
