/*
 * Wires a text field to the plate keyboard and tears the keyboard down again. bindKeyboard
 * installs the action, touch, focus, key and text listeners. hideKeyboard undoes the scroll,
 * clears focus and dismisses the popup cached under R.id.keyboard.
 */
package app.plateinput;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import zalbetor.apk.R;

public final class KeyboardUtils {

	/**
	 * 隐藏键盘
	 */
	public static void hideKeyboard(EditText editText) {
		if (null == editText) {
			return;
		}
		
		View c = editText.getRootView().findViewById(android.R.id.content);
		if (c != null) {
			c.scrollTo(0, 0);
		}
		
		boolean isOk = false;

		Context context = editText.getContext();

		if (context != null && context instanceof Activity) {
			isOk = !((Activity) context).isFinishing();
		}

		// With a finishing or non-Activity context, clearing focus and dismissal are skipped,
		// though the scroll reset above still happens.
		if (isOk) {
			editText.clearFocus();
			Object tag = editText.getTag(R.id.keyboard);
			if (null != tag && tag instanceof PopupWindow) {
				PopupWindow popupWindow = (PopupWindow) tag;
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
			}
		}
	}

	public static void bindKeyboard(EditText tIn, PlateKeyboardView pKeyboard) {
		if (tIn == null) {
			return;
		}

		// The same field is passed as both texts, so edits and hiding act on one field.
		pKeyboard.setOnKeyboardActionListener(new KeyboardEditListener(tIn, tIn, pKeyboard));
		tIn.setOnTouchListener(new NoSoftInputTouchListener(tIn));
		tIn.setOnFocusChangeListener(new KeyboardFocusListener(tIn, pKeyboard));
		tIn.setOnKeyListener(new BackKeyListener(tIn));
		tIn.addTextChangedListener(new KeyboardSwitchWatcher(pKeyboard));
	}
}
