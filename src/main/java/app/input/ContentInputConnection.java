package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.input.e_2;
import app.input.f_2;

/**
 * Wraps an input connection so committed content reaches the callback first. The wrapped
 * connection sees it only when the callback returns false.
 */
public final class ContentInputConnection extends InputConnectionWrapper {
    public final e_2 callback;

    public ContentInputConnection(InputConnection inputConnection, TabConfigurator tabConfigurator) {
        super(inputConnection, false);
        this.callback = tabConfigurator;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        TabConfigurator tabConfigurator = (TabConfigurator) this.callback;
        // Content info is wrapped only on API 25 and later; otherwise the callback receives null.
        f_2 contentInfo = inputContentInfo == null || Build.VERSION.SDK_INT < 25 ? null : new f_2(new f_2.a_2(inputContentInfo));
        if (tabConfigurator.e(contentInfo, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
