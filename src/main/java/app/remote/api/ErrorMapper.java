/*
 * One stateless mapper per call, built with a context it keeps but does not read. With flatMap it
 * turns each envelope into zero or one data item, or an error.
 */
package app.remote.api;

import android.content.Context;

import com.zalroro.baselibrary.http.IHttpBean;

import org.greenrobot.eventbus.EventBus;

import app.event.LogoutEvent;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * The one check of the response envelope, applied with flatMap to every reply: status "ok" passes
 * the data on (no item when the data is null, as for calls that return nothing); "unauthorized"
 * posts LogoutEvent(1), so ActivityMain logs out and opens the login screen; any status other than
 * "ok" ends the stream with an error carrying the server's message.
 */
public final class ErrorMapper<T> implements Function<IHttpBean<T>, ObservableSource<T>> {
    public final Context context;

    public ErrorMapper(Context context) {
        this.context = context;
    }

    @Override
    public ObservableSource<T> apply(IHttpBean<T> bean) {
        if (bean.isSuccessful()) {
            T data = bean.getData();
            // With Observable.empty the observer sees onComplete and never onNext, so a
            // BindingHolder's onSuccess does not run.
            return data == null ? Observable.<T>empty() : Observable.just(data);
        }
        if (bean.isTokenError()) {
            // The event is posted and the error still follows, so the caller also sees the
            // failure.
            EventBus.getDefault().post(new LogoutEvent(1));
        }
        return Observable.error(new Exception(bean.getMessage()));
    }
}
