/*
 * Callback for a finished action on a LogisticsMoneyFragment: it shows a success toast, then asks
 * the fragment to reload its data.
 */
package app.logistics.ui;

import android.content.Context;

import app.observer.ActionObserver;

public final class ActionSuccessCallback extends ActionObserver {

    public final LogisticsMoneyFragment owner;

    @Override
    public void onComplete() {
        owner.showToast("操作成功");
        owner.refreshData();
    }

    public ActionSuccessCallback(LogisticsMoneyFragment owner, Context activity) {
        super(activity);
        this.owner = owner;
    }

}
