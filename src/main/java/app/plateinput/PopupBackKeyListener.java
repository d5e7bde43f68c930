/*
 * Key listener set on the keyboard view while its popup shows. Back hides the keyboard for the
 * field and is consumed only when the popup is showing; every other key is left unhandled.
 */
package app.plateinput;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

public final class PopupBackKeyListener implements View.OnKeyListener {
	public final PopupWindow popupWindow;
	public final EditText editText2;

	public PopupBackKeyListener(PopupWindow popupWindow, EditText editText2) {
		this.popupWindow = popupWindow;
		this.editText2 = editText2;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (null != popupWindow && popupWindow.isShowing()) {
				KeyboardUtils.hideKeyboard(editText2);
				return true;
			}
		}

		return false;
	}
}
