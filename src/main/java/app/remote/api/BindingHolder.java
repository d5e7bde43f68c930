/*
 * Typed layer over the untyped observer: onSuccess is final and casts each item to T for onResult.
 */
package app.remote.api;

import android.content.Context;

/**
 * app.observer.BindingHolder with the result typed: each item goes to onResult. Failures are
 * handled as there (only logged; the call's transformer has shown its message).
 */
public abstract class BindingHolder<T> extends app.observer.BindingHolder {

    public BindingHolder(Context context) {
        super(context);
    }

    public abstract void onResult(T result);

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object result) {
        // The cast is unchecked, so T must match what the stream emits.
        onResult((T) result);
    }
}
