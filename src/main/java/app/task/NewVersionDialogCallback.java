/*
 * Listener for the new version dialog; both its cancel and confirm handlers do nothing.
 */
package app.task;

import app.dialog.NewVersionDialog;

public final class NewVersionDialogCallback implements NewVersionDialog.NewVersionListener {
    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirmed() {
    }
}
