/*
 * Wraps an Observable or a Maybe so that a subscription shows a wait dialog and disables an
 * optional view, an error other than a CancellationException is toasted, and termination or
 * disposal undoes the loading state. Settings are fixed at construction and read by the two static
 * helpers, which both apply paths share. The Maybe path calls the helpers from local lambda
 * classes, and the Observable path calls them through LoadingResetAction and LoadingErrorHandler.
 * Each path chains doOnSubscribe, then doOnError, then doFinally, so an error is toasted before
 * the finally action runs.
 */
package app.base;

import android.view.View;
import android.widget.Button;

import app.common.LoadingView;
import app.input.TabConfigurator;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingTransformer<T> implements io.reactivex.ObservableTransformer<T, T>, io.reactivex.MaybeTransformer<T, T> {
    public final LoadingView mBaseView;
    public final View view;
    public final boolean showLoading;
    public final boolean showError;
    public final String message;
    public final Integer messageRes;
    public final boolean cancelable;

    /**
     * Bits of i10 choose the settings: bit 2 drops the button, bit 4 turns on the wait dialog and
     * bit 8 turns on error toasts; 126 gives a null view with both flags true.
     */
    public LoadingTransformer(LoadingView loadingView, Button button, int i10) {
        Intrinsics.checkNotNullParameter(loadingView, "mBaseView");
        View view = (i10 & 2) != 0 ? null : button;
        boolean z10 = (i10 & 4) != 0;
        boolean z11 = (i10 & 8) != 0;
        this.mBaseView = loadingView;
        this.view = view;
        this.showLoading = z10;
        this.showError = z11;
        // Message, message resource and cancelable are fixed to null, null and false, so
        // showLoadingAndDisable here always reaches showProgress(false).
        this.message = null;
        this.messageRes = null;
        this.cancelable = false;
    }

    /**
     * Shows the wait dialog and toasts errors, with no view to disable.
     */
    public LoadingTransformer(LoadingView loadingView) {
        this(loadingView, null, 126);
    }

    public static final void showLoadingAndDisable(LoadingTransformer loadingTransformer) {
        if (loadingTransformer.showLoading) {
            String str = loadingTransformer.message;
            if (str != null) {
                loadingTransformer.mBaseView.showProgressMessage(str, loadingTransformer.cancelable);
            } else {
                Integer num = loadingTransformer.messageRes;
                if (num != null) {
                    loadingTransformer.mBaseView.showProgressRes(num, loadingTransformer.cancelable);
                } else {
                    loadingTransformer.mBaseView.showProgress(loadingTransformer.cancelable);
                }
            }
        }
        View view = loadingTransformer.view;
        if (view != null) {
            view.setEnabled(false);
        }
    }

    public static final void handleError(LoadingTransformer loadingTransformer, Throwable th2) {
        // Cancellation errors are never toasted, so disposing a stream does not raise an
        // error message.
        if (!(th2 instanceof CancellationException) && loadingTransformer.showError) {
            String message = th2.getMessage();
            // A null or empty message falls back to a generic string resource, so the toast is
            // never blank.
            if (message == null || message.length() == 0) {
                loadingTransformer.mBaseView.showToastRes(zalbetor.apk.R.string.base_data_error_unknow);
            } else {
                LoadingView loadingView = loadingTransformer.mBaseView;
                String message2 = th2.getMessage();
                Intrinsics.checkNotNull(message2);
                loadingView.showToastText(message2);
            }
        }
    }

    @Override
    public final io.reactivex.MaybeSource<T> apply(io.reactivex.Maybe<T> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        final class OnSubscribe extends kotlin.jvm.internal.Lambda implements t9.l_2 {
            @Override
            public final Object b(Object obj) {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                LoadingTransformer.showLoadingAndDisable(LoadingTransformer.this);
                return Unit.INSTANCE;
            }

            public OnSubscribe() {
                super(1);
            }
        }
        OnSubscribe onSubscribe = new OnSubscribe();
        // The Kotlin lambda objects are adapted to RxJava Consumers through method references to
        // b.
        io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> subscribeAdapter = onSubscribe::b;
        io.reactivex.Maybe<T> withSubscribe = upstream.doOnSubscribe(subscribeAdapter);
        final class OnError extends kotlin.jvm.internal.Lambda implements t9.l_2 {
            @Override
            public final Object b(Object obj) {
                Throwable th2 = (Throwable) obj;
                LoadingTransformer<T> loadingTransformer = LoadingTransformer.this;
                Intrinsics.checkNotNullExpressionValue(th2, "error");
                LoadingTransformer.handleError(loadingTransformer, th2);
                return Unit.INSTANCE;
            }

            public OnError() {
                super(1);
            }
        }
        OnError onError = new OnError();
        io.reactivex.functions.Consumer<Throwable> errorAdapter = onError::b;
        io.reactivex.Maybe<T> withError = withSubscribe.doOnError(errorAdapter);
        // doFinally runs once per subscription after completion, error or disposal, so the view is
        // re-enabled however the stream ends.
        io.reactivex.functions.Action finallyAction = this::hideLoadingAndEnable;
        return withError.doFinally(finallyAction);
    }

    @Override
    public final io.reactivex.Observable apply(io.reactivex.Observable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        LoadingResetAction resetAction = new LoadingResetAction((LoadingTransformer<Object>) this);
        io.reactivex.functions.Consumer subscribeAdapter = resetAction::b;
        io.reactivex.Observable withSubscribe = upstream.doOnSubscribe(subscribeAdapter);
        LoadingErrorHandler errorHandler = new LoadingErrorHandler((LoadingTransformer<Object>) this);
        io.reactivex.functions.Consumer errorAdapter = errorHandler::b;
        io.reactivex.Observable withError = withSubscribe.doOnError(errorAdapter);
        // The Observable path's finally action is a TabConfigurator built with kind 1 and this
        // transformer, not the method reference the Maybe path uses.
        TabConfigurator finallyAction = new TabConfigurator(1, this);
        return withError.doFinally(finallyAction);
    }

    /** hideLoadingAndEnable under the name ActivityResultAdapter and CallbackDispatcher call (kind 0's doFinally). */
    public final void onLoadingFinished() {
        hideLoadingAndEnable();
    }

    public final void hideLoadingAndEnable() {
        // Dismisses only when the subscribe hook could have shown the dialog, mirroring
        // showLoadingAndDisable.
        if (showLoading) {
            mBaseView.dismissProgress();
        }
        View view = this.view;
        if (view != null) {
            view.setEnabled(true);
        }
    }
}
