/*
 * Turns keyboard key codes into edits on the bound field, limited to eight characters. onKey first
 * sorts the code. Layout-switch and done codes act and stop there, while delete, cancel, caret
 * moves and any key typed before the limit go on to edit the text. The other callbacks do nothing.
 */
package app.plateinput;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.widget.EditText;

public abstract class PlateKeyListener implements KeyboardView.OnKeyboardActionListener {
	
	/**
	 * 输入文本框
	 */
	public EditText editText;
	
	public PlateKeyListener(EditText editText) {
		this.editText = editText;
	}

	@Override
	public final void onPress(int primaryCode) {

	}

	@Override
	public final void onRelease(int primaryCode) {

	}

	@Override
	public final void onText(CharSequence text) {

		
	}

	@Override
	public final void onKey(int primaryCode, int[] keyCodes) {
		// Every instance must be a KeyboardEditListener, since the length limit, the layout
		// switches and hiding read its second field and keyboard view.
		KeyboardEditListener listener = (KeyboardEditListener) this;
		boolean special = false;
		String inputText = listener.editText2.getText().toString();
		
		// 切换字母键盘
		if (64578 == primaryCode) {
			special = true;
			if (listener.keyboardView.getKeyboard() != listener.keyboardView.letterKeyboard) {
				listener.keyboardView.setKeyboard(listener.keyboardView.letterKeyboard);
			}
		}
		// 切换省份键盘
		else if (646394 == primaryCode) {
			special = true;
			if (listener.keyboardView.getKeyboard() != listener.keyboardView.provinceKeyboard) {
				listener.keyboardView.setKeyboard(listener.keyboardView.provinceKeyboard);
			}
		}
		// 隐藏键盘
		else if (Keyboard.KEYCODE_DONE == primaryCode) {
			special = true;
			// 隐藏键盘
			KeyboardUtils.hideKeyboard(listener.editText2);
		}
		// 删除键、取消键、光标移动键，或者还没有满
		else if (primaryCode == Keyboard.KEYCODE_DELETE || primaryCode == Keyboard.KEYCODE_CANCEL
				|| primaryCode == 1 || primaryCode == 2 || inputText.length() < 8) {
			// 判断是否是省份简称，输入后切换到字母键盘
			if ("京津渝沪冀晋辽吉黑苏浙皖闽赣鲁豫鄂湘粤琼川贵云陕甘青蒙桂宁新藏使领警学港澳".contains(
					String.valueOf((char) primaryCode)) && inputText.length() == 0) {
				// A province abbreviation typed into an empty field switches to the letter layout.
				// The switch happens before that character is inserted below.
				if (listener.keyboardView.getKeyboard() != listener.keyboardView.letterKeyboard) {
					listener.keyboardView.setKeyboard(listener.keyboardView.letterKeyboard);
				}
			}
			special = false;
		}
		// 已满
		else {
			// With 8 characters already present, ordinary keys are dropped; for example, a ninth
			// letter leaves the text unchanged.
			special = true;
		}
		
		if (special) {
			return;
		}
		
		if (null == editText) {
			return;
		}

		// Delete removes the selected range, or, with a bare caret, the one character before it. A
		// caret at 0 deletes nothing.
		if (primaryCode == Keyboard.KEYCODE_DELETE) {
			int start = editText.getSelectionStart();
			int end = editText.getSelectionEnd();
			
			start = Math.max(start, 0);
			end = Math.max(end, 0);
			
			if (start != end) {
				editText.getText().delete(start, end);
			} else {
				if (start <= 0) {
					return;
				}
				editText.getText().delete(start - 1, end);
			}
		}
		// 隐藏键盘
		else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
			KeyboardUtils.hideKeyboard(listener.editText2);
		}
		// 左移
		else if (primaryCode == 1) {
			int start = editText.getSelectionStart();
			if (start <= 0) {
				return;
			}
			editText.setSelection(start - 1);
		}
		// 右移
		else if (primaryCode == 2) {
			int start = editText.getSelectionStart();
			if (start >= editText.length()) {
				return;
			}
			editText.setSelection(start + 1);
		}
		// 默认
		else {
			// An ordinary key inserts its code as a single char and replaces any selection. min
			// and max order the bounds because a selection may run backwards.
			String text = Character.toString((char) primaryCode);
			
			int start = editText.getSelectionStart();
			int end = editText.getSelectionEnd();
			
			start = Math.max(start, 0);
			end = Math.max(end, 0);
			
			editText.getText().replace(Math.min(start, end), Math.max(start, end), text, 0, text.length());
		}
	}

	@Override
	public final void swipeDown() {

	}

	@Override
	public final void swipeLeft() {

	}

	@Override
	public final void swipeRight() {

	}

	@Override
	public final void swipeUp() {

	}
}
