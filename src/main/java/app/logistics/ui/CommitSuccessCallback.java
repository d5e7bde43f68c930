/*
 * Callback for a finished commit on a LogisticsMoneyFragment: it shows a success toast, clears the
 * current selection, then reloads the data, so the new list never shows stale selections.
 */
package app.logistics.ui;

import android.content.Context;

import app.observer.ActionObserver;

public final class CommitSuccessCallback extends ActionObserver {

    public final LogisticsMoneyFragment owner;

    @Override
    public void onComplete() {
        owner.showToast("操作成功");
        owner.resetSelection();
        owner.refreshData();
    }

    public CommitSuccessCallback(LogisticsMoneyFragment owner, Context activity) {
        super(activity);
        this.owner = owner;
    }
}
