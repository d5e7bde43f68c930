/*
 * Wraps an InputConnection so that content committed by an input method goes first to a
 * TabConfigurator, with the wrapped connection as the fallback.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener callback;

    public ContentInputConnection(InputConnection inputConnection, TabConfigurator tabConfigurator) {
        super(inputConnection, false);
        this.callback = tabConfigurator;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        TabConfigurator tabConfigurator = (TabConfigurator) this.callback;
        // The platform InputContentInfo is wrapped only on API 25 and later; below that, or when
        // it is null, the listener receives null.
        InputContentInfoCompat contentInfo = inputContentInfo == null || Build.VERSION.SDK_INT < 25 ? null : InputContentInfoCompat.wrap(inputContentInfo);
        // When the listener reports that it handled the content, the wrapped connection never sees
        // it.
        if (tabConfigurator.onCommitContent(contentInfo, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
