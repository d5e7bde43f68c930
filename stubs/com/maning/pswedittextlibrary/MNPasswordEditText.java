// Stand-in for the MNPasswordEditText library's view (not served here), for running here: an
// EditText for a password of a fixed length that reports the text typed.
package com.maning.pswedittextlibrary;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A plain EditText here, without the boxes or dots that the library's view draws for each
 * character.
 */
public class MNPasswordEditText extends EditText {

    public interface OnTextChangeListener {

        /**
         * isComplete is true when the text has reached the password's length.
         */
        void onTextChange(String text, boolean isComplete);
    }

    private static final int TOTAL_LENGTH = 6;

    private OnTextChangeListener onTextChangeListener;

    public MNPasswordEditText(Context context) {
        super(context);
        setup();
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private void setup() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(TOTAL_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(s.toString(), s.length() == TOTAL_LENGTH);
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }
}
