/*
 * Success handler for the latest-quote subscription in loadData. It only checks that the value is
 * non-null, because loadLastTrend already wrote the quote into views.
 */
package app.garrerio;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.observer.BindingHolder;
import zalbetor.apk.model.LastTrend;

public final class LastTrendCallback extends BindingHolder {
    public LastTrendCallback(Context context) {
        super(context);
    }

    @Override
    public final void onSuccess(Object obj) {
        LastTrend lastTrend = (LastTrend) obj;
        Intrinsics.checkNotNullParameter(lastTrend, "t");
    }
}
