package app.base;

import android.view.View;

import java.util.concurrent.CancellationException;

import app.collections.LambdaAdapter;
import app.common.TabConfigurator;
import app.mvp.LoadingView;
import app.remote.api.ApiFunctionAdapter;

/**
 * Same loading and error handling as LoadingTransformer, applied to a completable stream; flags
 * are read from the same bits, with bit 16 dropping the message.
 */
public final class ViewStateTransformer implements l8.e_2 {
    public final LoadingView mBaseView;
    public final View view;
    public final boolean showLoading;
    public final boolean showError;
    public final String message;
    public final Integer messageRes;
    public final boolean cancelable;

    public ViewStateTransformer(LoadingView loadingView, View view, String str, int i10) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingView, "mBaseView");
        View view2 = (i10 & 2) != 0 ? null : view;
        boolean z11 = (i10 & 4) != 0;
        boolean z12 = (i10 & 8) != 0;
        // A message given here takes precedence over the default progress display.
        String str2 = (i10 & 16) != 0 ? null : str;
        this.mBaseView = loadingView;
        this.view = view2;
        this.showLoading = z11;
        this.showError = z12;
        this.message = str2;
        this.messageRes = null;
        this.cancelable = false;
    }

    @Override
    public final l8.d_2 a(io.reactivex.Completable upstream) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(upstream, "upstream");
        final class OnSubscribe extends kotlin.jvm.internal.Lambda implements t9.l_2 {
            @Override
            public final Object b(Object obj) {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                ViewStateTransformer viewStateTransformer = ViewStateTransformer.this;
                if (viewStateTransformer.showLoading) {
                    String str = viewStateTransformer.message;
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
                View view = viewStateTransformer.view;
                if (view != null) {
                    view.setEnabled(false);
                }
                return kotlin.Unit.INSTANCE;
            }

            public OnSubscribe() {
                super(1);
            }
        }
        OnSubscribe onSubscribe = new OnSubscribe();
        ApiFunctionAdapter subscribeAdapter = new ApiFunctionAdapter(2, onSubscribe);
        r8.a_2.c emptyAction = r8.a_2.d;
        u8.k_2 withSubscribe = new u8.k_2(upstream, subscribeAdapter, emptyAction);
        final class OnError extends kotlin.jvm.internal.Lambda implements t9.l_2 {
            @Override
            public final Object b(Object obj) {
                Throwable th2 = (Throwable) obj;
                ViewStateTransformer viewStateTransformer = ViewStateTransformer.this;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(th2, "error");
                // Same filter as LoadingTransformer.handleError; keep the two in step.
                if (!(th2 instanceof CancellationException) && !(th2 instanceof s1.c) && viewStateTransformer.showError) {
                    String message = th2.getMessage();
                    if (message == null || message.length() == 0) {
                        viewStateTransformer.mBaseView.showToastRes(zalbetor.apk.R.string.base_data_error_unknow);
                    } else {
                        LoadingView loadingView = viewStateTransformer.mBaseView;
                        String message2 = th2.getMessage();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(message2);
                        loadingView.showToastText(message2);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            public OnError() {
                super(1);
            }
        }
        OnError onError = new OnError();
        LambdaAdapter errorAdapter = new LambdaAdapter(2, onError);
        u8.k_2 withError = new u8.k_2(withSubscribe, emptyAction, errorAdapter);
        // Restores the loading UI and view on every termination path.
        TabConfigurator finallyAction = new TabConfigurator(2, this);
        return new u8.d_2(withError, finallyAction);
    }
}
