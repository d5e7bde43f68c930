/*
 * Wraps a Completable so that subscribing shows a wait dialog and disables an optional view, an
 * error other than a CancellationException is toasted, and the finally action restores the loading
 * state on completion, error or disposal. Its settings are fixed at construction, and unlike
 * LoadingTransformer it can carry a text message for the dialog. The subscribe, error and finally
 * steps are chained in that order, so the error toast comes before the finally action.
 */
package app.base;

import android.view.View;

import java.util.concurrent.CancellationException;

import app.common.LoadingView;
import app.input.TabConfigurator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateTransformer implements io.reactivex.CompletableTransformer {
    public final LoadingView mBaseView;
    public final View view;
    public final boolean showLoading;
    public final boolean showError;
    public final String message;
    public final Integer messageRes;
    public final boolean cancelable;

    /**
     * Bits of i10 choose the settings: bit 2 drops the view, bit 4 turns on the dialog, bit 8
     * turns on error toasts and bit 16 drops the message; 126 gives no view, no message and both
     * flags on, while 124 keeps the view.
     */
    public ViewStateTransformer(LoadingView loadingView, View view, String str, int i10) {
        Intrinsics.checkNotNullParameter(loadingView, "mBaseView");
        View view2 = (i10 & 2) != 0 ? null : view;
        boolean z11 = (i10 & 4) != 0;
        boolean z12 = (i10 & 8) != 0;
        String str2 = (i10 & 16) != 0 ? null : str;
        this.mBaseView = loadingView;
        this.view = view2;
        this.showLoading = z11;
        this.showError = z12;
        this.message = str2;
        // messageRes and cancelable are always null and false here, so the dialog is never
        // cancelable and its resource branch is never taken.
        this.messageRes = null;
        this.cancelable = false;
    }

    /**
     * Shows the wait dialog and toasts errors, with no view to disable.
     */
    public ViewStateTransformer(LoadingView loadingView) {
        this(loadingView, null, null, 126);
    }

    @Override
    public final io.reactivex.CompletableSource apply(io.reactivex.Completable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        final class OnSubscribe extends kotlin.jvm.internal.Lambda implements t9.l_2 {
            @Override
            public final Object b(Object obj) {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                ViewStateTransformer viewStateTransformer = ViewStateTransformer.this;
                if (viewStateTransformer.showLoading) {
                    String str = viewStateTransformer.message;
                    // A text message takes precedence over a resource message, and either takes
                    // precedence over the plain dialog.
                    if (str != null) {
                        viewStateTransformer.mBaseView.showProgressMessage(str, viewStateTransformer.cancelable);
                    } else {
                        Integer num = viewStateTransformer.messageRes;
                        if (num != null) {
                            viewStateTransformer.mBaseView.showProgressRes(num, viewStateTransformer.cancelable);
                        } else {
                            viewStateTransformer.mBaseView.showProgress(viewStateTransformer.cancelable);
                        }
                    }
                }
                // The view is disabled even when showLoading is false, so a disabled button can be
                // the only sign of loading.
                View view = viewStateTransformer.view;
                if (view != null) {
                    view.setEnabled(false);
                }
                return Unit.INSTANCE;
            }

            public OnSubscribe() {
                super(1);
            }
        }
        OnSubscribe onSubscribe = new OnSubscribe();
        io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> subscribeAdapter = onSubscribe::b;
        io.reactivex.Completable withSubscribe = upstream.doOnSubscribe(subscribeAdapter);
        final class OnError extends kotlin.jvm.internal.Lambda implements t9.l_2 {
            @Override
            public final Object b(Object obj) {
                Throwable th2 = (Throwable) obj;
                ViewStateTransformer viewStateTransformer = ViewStateTransformer.this;
                Intrinsics.checkNotNullExpressionValue(th2, "error");
                // Cancellation is not toasted, so disposing the stream shows no error.
                if (!(th2 instanceof CancellationException) && viewStateTransformer.showError) {
                    String message = th2.getMessage();
                    // A null or empty message falls back to a generic string resource instead of
                    // an empty toast.
                    if (message == null || message.length() == 0) {
                        viewStateTransformer.mBaseView.showToastRes(zalbetor.apk.R.string.base_data_error_unknow);
                    } else {
                        LoadingView loadingView = viewStateTransformer.mBaseView;
                        String message2 = th2.getMessage();
                        Intrinsics.checkNotNull(message2);
                        loadingView.showToastText(message2);
                    }
                }
                return Unit.INSTANCE;
            }

            public OnError() {
                super(1);
            }
        }
        OnError onError = new OnError();
        io.reactivex.functions.Consumer<Throwable> errorAdapter = onError::b;
        io.reactivex.Completable withError = withSubscribe.doOnError(errorAdapter);
        // The finally action is a TabConfigurator built with kind 2 and this transformer; RxJava
        // runs it once after completion, error or disposal.
        TabConfigurator finallyAction = new TabConfigurator(2, this);
        return withError.doFinally(finallyAction);
    }

    /**
     * Undoes what the subscribe hook did: hides the wait dialog if it was shown and re-enables the
     * view.
     */
    public final void hideLoadingAndEnable() {
        if (showLoading) {
            mBaseView.dismissProgress();
        }
        if (view != null) {
            view.setEnabled(true);
        }
    }
}
