/*
 * Opens a contract URL delivered as a successful result: it sets the order screen's pendingSign
 * flag, then offers the URL to viewer apps through a system chooser.
 */
package app.order.ui;

import android.content.Intent;
import android.net.Uri;

import app.observer.BindingHolder;

import zalbetor.apk.R;
import zalbetor.apk.ui.orders.ActivityOrderInfo;

public final class ContractLinkOpener extends BindingHolder {

    public final ActivityOrderInfo activity;

    @Override
    public final void onSuccess(Object t) {
        // Any non-String result throws ClassCastException at this cast.
        String url = (String)t;
        this.activity.pendingSign = true;
        Intent actionIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets the chosen viewer start in its own task.
        actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityOrderInfo activity = this.activity;
        activity.startActivity(Intent.createChooser(actionIntent, activity.getString(R.string.contract_open_by_browse)));
    }

    public ContractLinkOpener(ActivityOrderInfo activity) {
        super(activity);
        this.activity = activity;
    }
}
