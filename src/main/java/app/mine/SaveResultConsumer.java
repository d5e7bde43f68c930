/*
 * Observer of a save call that acts through the activity it was built with, which also serves as
 * BindingHolder's context.
 */
package app.mine;

import app.base.BaseActivity;
import app.observer.BindingHolder;

/**
 * Ends an edit screen once its record is saved: a toast, then the screen closes, so the list it
 * came from reloads on resume.
 */
public final class SaveResultConsumer extends BindingHolder {
    public final BaseActivity activity;

    public SaveResultConsumer(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // Runs once for each emitted item. A failed save only reaches BindingHolder's log, so the
        // screen stays open.
        activity.showToastText("保存成功");
        activity.finish();
    }
}
