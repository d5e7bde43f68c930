/*
 * Sets the login screen's agreed flag from the dialog's callback; nothing else is read or changed.
 */
package login;

import app.dialog.SecurityInfoDialog;
import zalbetor.apk.ui.login.ActivityLogin;

/**
 * Listens to the agreement dialog opened from the login screen. The dialog calls onCancel from its
 * confirm button and onConfirm from its cancel button (as ActivityMain's listener also reads
 * them): agreeing lets the next login tap send the request, refusing leaves the screen as it is.
 */
public final class AgreeCallback implements SecurityInfoDialog.SecurityInfoDialogListener {
    public final ActivityLogin activity;

    public AgreeCallback(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // Only the flag changes here; no login request starts from the dialog itself.
        activity.agreed = true;
    }

    @Override
    public void onConfirm() {
    }
}
