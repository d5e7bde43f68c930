/*
 * Routes the buttons of the ActivityPrinceLast dialog: cancel finishes the activity, confirm
 * starts its base data loading.
 */
package zalbetor.apk.ui.mine;

import app.dialog.ConfirmCancelDialog;

public final class SelectorCallback implements ConfirmCancelDialog.ConfirmCancelDialogListener {
    public final ActivityPrinceLast last;

    public SelectorCallback(ActivityPrinceLast last) {
        this.last = last;
    }

    @Override
    public final void onCancel() {
        last.finish();
    }

    @Override
    public final void onConfirm() {
        // Goes through the static bridge because superInitData is private to the activity.
        ActivityPrinceLast.callSuperInitData(last);
    }
}
