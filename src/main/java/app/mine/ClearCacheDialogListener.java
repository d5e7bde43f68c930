/*
 * Dialog listener that calls cancelAccount on the settings activity when the user confirms.
 * Cancelling does nothing.
 */
package app.mine;

import app.dialog.ConfirmCancelDialog.ConfirmCancelDialogListener;

import zalbetor.apk.ui.mine.ActivitySetting;

public final class ClearCacheDialogListener implements ConfirmCancelDialogListener {
    public final ActivitySetting setting;

    @Override
    public final void onCancel() {
    }

    public ClearCacheDialogListener(ActivitySetting setting2) {
        this.setting = setting2;
    }

    @Override
    public final void onConfirm() {
        this.setting.cancelAccount();
    }
}
