/*
 * An EditText for money amounts that limits input to two decimal places and clamps the number to a
 * range. AmountTextWatcher does both in afterTextChanged. The watcher is added when the view
 * attaches to a window and removed on detach, so edits made while detached are not checked.
 * minValue and maxValue are set through setMin and setMax, and both start at 0.0.
 */
package zalbetor.apk.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import kotlin.jvm.internal.Intrinsics;


public final class MoneyEditText extends AppCompatEditText {
    public final AmountTextWatcher watcher;
    /**
     * With both bounds at 0.0, any positive entry is reset to "0", so a maximum has to be set for
     * larger amounts to stay.
     */
    public double minValue;
    public double maxValue;
    /**
     * "#0.##" writes at least one integer digit and up to two decimals without trailing zeros:
     * 100.0 becomes "100" and 99.5 becomes "99.5".
     */
    public final DecimalFormat format;

    public final class AmountTextWatcher implements TextWatcher {
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        public AmountTextWatcher() {
        }

        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "s");
            int dotIndex = StringsKt.indexOf(editable, ".", 0, false);
            // Only a dot that follows at least one character triggers the trim; a leading dot at
            // index 0 skips it.
            if (dotIndex > 0) {
                // allow at most two digits after the decimal point
                if ((editable.length() - dotIndex) - 1 > 2) {
                    // Removes the first digit past the second decimal: for "12.345", dotIndex is 2
                    // and 6-2-1 = 3 > 2, so delete(5, 6) gives "12.34".
                    editable.delete(dotIndex + 3, dotIndex + 4);
                    // The delete calls this watcher again, which clamps the trimmed text.
                    return;
                }
            }
            // clamp the entered value to the [min, max] range
            Double value = StringsKt.toDoubleOrNull(StringsKt.trim(editable.toString()).toString());
            // Text that is not a number, such as "" or "-", parses to null and is left as typed.
            if (value != null) {
                if (value.doubleValue() > MoneyEditText.this.getMax()) {
                    MoneyEditText moneyEditText = MoneyEditText.this;
                    // setText re-enters this watcher with the formatted bound, and the caret is
                    // then moved to the end. Example: with max 100, typing "150" yields "100".
                    moneyEditText.setText(moneyEditText.format.format(MoneyEditText.this.getMax()));
                    MoneyEditText moneyEditText2 = MoneyEditText.this;
                    CharSequence text = moneyEditText2.getText();
                    Intrinsics.checkNotNull(text);
                    moneyEditText2.setSelection(text.length());
                } else if (value.doubleValue() < MoneyEditText.this.getMin()) {
                    MoneyEditText moneyEditText3 = MoneyEditText.this;
                    moneyEditText3.setText(moneyEditText3.format.format(MoneyEditText.this.getMin()));
                    MoneyEditText moneyEditText4 = MoneyEditText.this;
                    CharSequence text2 = moneyEditText4.getText();
                    Intrinsics.checkNotNull(text2);
                    moneyEditText4.setSelection(text2.length());
                }
            }
        }
    }

    public final double getMax() {
        return this.maxValue;
    }

    public final double getMin() {
        return this.minValue;
    }

    public final void setMax(double max) {
        this.maxValue = max;
    }

    public final void setMin(double min) {
        this.minValue = min;
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        addTextChangedListener(this.watcher);
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeTextChangedListener(this.watcher);
    }

    public MoneyEditText(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.watcher = new AmountTextWatcher();
        // 8194 is TYPE_CLASS_NUMBER combined with TYPE_NUMBER_FLAG_DECIMAL, so the keyboard offers
        // digits and a decimal point but no sign.
        setInputType(8194);
        setSingleLine();
        setMaxLines(1);
        setLines(1);
        this.format = new DecimalFormat("#0.##");
    }

    public MoneyEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // This constructor, unlike the one-argument constructor, throws if attrs is null.
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.watcher = new AmountTextWatcher();
        setInputType(8194);
        setSingleLine();
        setMaxLines(1);
        setLines(1);
        this.format = new DecimalFormat("#0.##");
    }
}
