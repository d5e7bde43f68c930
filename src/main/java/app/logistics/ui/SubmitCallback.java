/*
 * Result callback for the reply sheet. Success shows 提交成功 (submitted), notifies the sheet's
 * optional dismiss listener and then dismisses the sheet; failure shows the error's message.
 */
package app.logistics.ui;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import app.observer.ResultCallback;

public final class SubmitCallback extends ResultCallback {
    public final LogisticsReplySheet host;

    public SubmitCallback(LogisticsReplySheet logisticsReplySheet, Context context) {
        super(context);
        this.host = logisticsReplySheet;
    }

    @Override
    public final void onSuccess() {
        // Toast duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.host.getHostContext(), "提交成功", 0).show();
        // The listener is called before dismissSheet and is skipped when unset.
        LogisticsReplySheet.DismissCallback dismissCallback = this.host.listener;
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
        this.host.dismissSheet();
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Context hostContext = this.host.getHostContext();
        String message = e.getMessage();
        // A null message falls back to 未知错误 (unknown error).
        if (message == null) {
            message = "未知错误";
        }
        Toast.makeText(hostContext, message, 0).show();
    }
}
