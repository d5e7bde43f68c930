/*
 * Single-line input for money amounts: each constructor sets a decimal number keyboard and an
 * 8-character cap. The MoneyTextWatcher, which trims decimals, is attached only while the view is
 * in a window.
 */
package com.zalroro.baselibrary.view;

import android.content.Context;
import android.text.InputFilter.LengthFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class MoneyEditText extends AppCompatEditText {
    public final MoneyTextWatcher watcher = new MoneyTextWatcher();

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This pairs with the removal on detach, so repeated attach cycles never register the same
        // watcher twice.
        addTextChangedListener(watcher);
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeTextChangedListener(watcher);
    }

    public MoneyEditText(Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setSingleLine();
        setMaxLines(1);
        setLines(1);
        // This replaces any filters set earlier, including a maxLength from XML. The cap counts
        // every character, so 12345.67 fills it exactly.
        setFilters(new LengthFilter[]{new LengthFilter(8)});
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setSingleLine();
        setMaxLines(1);
        setLines(1);
        setFilters(new LengthFilter[]{new LengthFilter(8)});
    }
}
