/*
 * Result callback for an action on LogisticsMoneyView: on success it shows a toast on that page,
 * then reloads it.
 */
package app.logistics.ui;

import android.content.Context;

import u1.ResultCallback;

public final class OperationSuccessTip extends ResultCallback {
    public final LogisticsMoneyView page;

    public OperationSuccessTip(LogisticsMoneyView logisticsMoneyView, Context context) {
        super(context);
        this.page = logisticsMoneyView;
    }

    @Override
    public void onSuccess() {
        this.page.showToast("操作成功");
        this.page.reload();
    }
}
