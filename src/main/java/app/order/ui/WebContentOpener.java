/*
 * Opens a URL from a successful result in ActivityWebContent, building the Intent through that
 * activity's Starter helper.
 */
package app.order.ui;

import app.observer.BindingHolder;

import zalbetor.apk.ui.ActivityWebContent;
import zalbetor.apk.ui.orders.ActivityOrderInfo;

public final class WebContentOpener extends BindingHolder {

    public final ActivityOrderInfo activity;

    @Override
    public final void onSuccess(Object t) {
        // A result that is not a String throws ClassCastException here.
        String url = (String)t;

        ActivityOrderInfo activity = this.activity;
        activity.startActivity(ActivityWebContent.Starter.createIntent(activity, url));
    }

    public WebContentOpener(ActivityOrderInfo activity) {
        super(activity);
        this.activity = activity;
    }
}
