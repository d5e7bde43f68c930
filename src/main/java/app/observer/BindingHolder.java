/*
 * Bridges RxJava's Observer callbacks to one abstract onSuccess. The context is kept for
 * subclasses; nothing here reads it.
 */
package app.observer;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Base of the observers that receive a remote call's result: each item goes to onSuccess. A
 * failure is only logged here, since the call's LoadingTransformer or ViewStateTransformer has
 * shown its message already; subclasses that react to failures override onError.
 */
public abstract class BindingHolder implements Observer<Object> {
    public final Context context;

    public BindingHolder(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(Object result);

    /**
     * The Disposable is dropped, so this observer does not cancel the call itself.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        // Called for every item, so a stream of several items calls onSuccess several times;
        // completion adds nothing.
        onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        Log.w("BindingHolder", "request failed", e);
    }

    @Override
    public void onComplete() {
    }
}
