/*
 * Text watcher that limits the fractional part of a decimal entry to two digits, acting only after
 * each edit.
 */
package com.zalroro.baselibrary.view;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class MoneyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keep at most two digits after the decimal point.
        int dotIndex = StringsKt.indexOf(s, ".", 0, false);
        // A dot at index 0 is not checked.
        if (dotIndex > 0) {
            int digits = s.length() - dotIndex - 1;
            if (digits > 2) {
                // Removes the third decimal digit. The edit calls afterTextChanged again, so a
                // longer tail shrinks one digit per call: pasting "1.2345" gives "1.235", then
                // "1.23".
                s.delete(dotIndex + 3, dotIndex + 4);
            }
        }

    }
}
