/*
 * Completable observer bound to the quote form's activity, which is both its context and the
 * screen it closes.
 */
package app.provider.ui;

import android.app.Activity;

import app.observer.ResultCallback;

/**
 * Ends the quote form once the quote is taken: a toast, then the form closes.
 */
public final class QuoteSubscriber extends ResultCallback {
    public final Activity activity;

    public QuoteSubscriber(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        // Reached only on completion. A failed quote is just logged by ResultCallback.
        android.widget.Toast.makeText(activity, "报价成功", android.widget.Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
