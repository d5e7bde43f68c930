/*
 * Supplies the second text field and the keyboard view that the inherited key handling reads.
 * bindKeyboard passes the same field as both texts.
 */
package app.plateinput;

import android.widget.EditText;

/**
 * Keyboard交互事件
 *
 */
public final class KeyboardEditListener extends PlateKeyListener {

	public final EditText editText2;
	public final PlateKeyboardView keyboardView;
	
	public KeyboardEditListener(EditText editText, EditText editText2, PlateKeyboardView keyboardView) {
		super(editText);
		this.editText2 = editText2;
		this.keyboardView = keyboardView;
	}

}
