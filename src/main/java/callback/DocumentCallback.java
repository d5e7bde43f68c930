/*
 * Opens the one address a request emits in the contract review screen, whose IntentBuilder makes
 * the intent from the order confirm activity. The callback keeps nothing but that activity, and an
 * error only goes to the log.
 */
package callback;

import android.util.Log;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import zalbetor.apk.ui.contract.ActivityContractReview;
import zalbetor.apk.ui.home.ActivityOrderConfirm2;

/**
 * The spec sheet's address of the product on the order review (serial/SerialSpecsUrl): opens it in
 * the document viewer. A failure is shown by the request's LoadingTransformer.
 */
public final class DocumentCallback implements Observer<Object> {
    /**
     * The screen that starts the viewer; it is also the Context the intent is built from.
     */
    public final ActivityOrderConfirm2 activity;

    public DocumentCallback(ActivityOrderConfirm2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object url) {
        // The viewer's builder takes a list, so the single address goes in as a one-element list;
        // a value that is not a String fails at the cast.
        ArrayList<String> urls = new ArrayList<>();
        urls.add((String) url);
        activity.startActivity(ActivityContractReview.IntentBuilder.INSTANCE.createIntent(activity, urls));
    }

    @Override
    public void onError(Throwable e) {
        Log.w("DocumentCallback", "no spec sheet", e);
    }

    @Override
    public void onComplete() {
    }
}
