/*
 * Bridges RxJava's CompletableObserver callbacks to one abstract onSuccess, for calls such as
 * BillService.sendReply that end in ignoreElements.
 */
package app.observer;

import android.content.Context;
import android.util.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Base of the observers of remote calls that return no result: completion goes to onSuccess. A
 * failure is only logged here, since the call's LoadingTransformer or ViewStateTransformer has
 * shown its message already; subclasses that react to failures override onError.
 */
public abstract class ResultCallback implements CompletableObserver {
    public final Context context;

    public ResultCallback(Context context) {
        this.context = context;
    }

    public abstract void onSuccess();

    /**
     * The Disposable is not kept here either.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        // Runs once, when the call finishes without error, including when ErrorMapper found null
        // data and emitted nothing.
        onSuccess();
    }

    @Override
    public void onError(Throwable e) {
        Log.w("ResultCallback", "request failed", e);
    }
}
