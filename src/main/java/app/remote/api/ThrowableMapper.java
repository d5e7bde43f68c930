/*
 * Logging step that leaves the outcome unchanged: the same throwable is emitted again, so the
 * observer's onError still runs after the log.
 */
package app.remote.api;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Applied with onErrorResumeNext after ErrorMapper: a failed call (no connection, an HTTP error, a
 * reply that does not parse, or an error status) is logged and handed on unchanged, so the screen
 * shows its message.
 */
public final class ThrowableMapper<T> implements Function<Throwable, ObservableSource<T>> {
    public final Context context;

    public ThrowableMapper(Context context) {
        this.context = context;
    }

    @Override
    public ObservableSource<T> apply(Throwable throwable) {
        // Logged under the tag BillService whatever class subscribes, so every call failure
        // appears under one tag.
        Log.w("BillService", "request failed", throwable);
        return Observable.error(throwable);
    }
}
