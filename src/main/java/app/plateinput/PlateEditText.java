/*
 * Text field that binds itself to a new plate keyboard on construction. It keeps extra touch,
 * focus and key listeners that the bound listeners call after their own handling, because the
 * standard setters would replace the listeners installed by bindKeyboard.
 */
package app.plateinput;

import android.content.Context;

public final class PlateEditText extends androidx.appcompat.widget.AppCompatEditText {

	public OnTouchListener touchListener;
	public OnFocusChangeListener focusListener;
	public OnKeyListener keyListener;
	
	public PlateEditText(Context context) {
		super(context);

		KeyboardUtils.bindKeyboard(this, new PlateKeyboardView(getContext()));
	}
	
	public void setOnFocusChangeListener2(OnFocusChangeListener l) {
		focusListener = l;
	}
	
	public void setOnKeyListener2(OnKeyListener l) {
		keyListener = l;
	}

	public void setOnTouchListener2(OnTouchListener l) {
		touchListener = l;
	}
}
