/*
 * A text watcher that does nothing except reject a null Editable in afterTextChanged. NumberView
 * registers it on its input field while the view is attached to a window.
 */
package zalbetor.apk.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class ValueTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
