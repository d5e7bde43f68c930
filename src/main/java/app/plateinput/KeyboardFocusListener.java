/*
 * Shows the plate keyboard as a bottom popup when a field gains focus, and hides it when focus
 * leaves. On focus it hides the system input method and reuses or creates one PopupWindow cached
 * in the field's tag under R.id.keyboard. It then installs a Back handler on the keyboard view and
 * posts the popup's display to the activity's decor view. In both cases it then forwards the focus
 * change to a PlateEditText's extra focus listener.
 */
package app.plateinput;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import android.view.Gravity;

import zalbetor.apk.R;

/**
 * 获取焦点事件拦截器
 * 
 */
public final class KeyboardFocusListener implements View.OnFocusChangeListener {

	public final EditText editText;
	public final PlateKeyboardView keyboardView;

	public KeyboardFocusListener(EditText editText, PlateKeyboardView keyboardView) {
		this.editText = editText;
		this.keyboardView = keyboardView;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		// 显示自定义键盘
		if (hasFocus) {
			View c = editText.getRootView().findViewById(android.R.id.content);
			c.scrollTo(0, 0);

			// 隐藏系统输入法
			IBinder windowToken = editText.getWindowToken();
			// Without a window token the field is not attached to a window, so the system input
			// method is not asked to hide.
			if (windowToken != null) {
				InputMethodManager manager = (InputMethodManager) editText.getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				manager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
			}

			EditText edittext = editText;
			final View keyboard = keyboardView;
			
			View c2 = edittext.getRootView().findViewById(android.R.id.content);
			// Scrolls the content 400 pixels up, replacing the scrollTo(0, 0) above. hideKeyboard
			// scrolls it back to zero.
			c2.scrollTo(0, 400);
			
			PopupWindow popupWindow = null;
			// The popup is cached on the field, so repeated focus changes reuse one window.
			// hideKeyboard finds the popup through the same tag.
			Object tag = edittext.getTag(R.id.keyboard);
			// 如果尚未创建
			if (null == tag) {
				/**
				 * 创建自定义键盘
				 */
				popupWindow = new PopupWindow(keyboard, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				popupWindow.setAnimationStyle(R.style.WindowAnimation);
				edittext.setTag(R.id.keyboard, popupWindow);
			} else {
				popupWindow = (PopupWindow) tag;
			}

			// 是否在弹窗
			if (!popupWindow.isShowing()) {
				/**
				 * 禁止点击外部
				 */
				popupWindow.setOutsideTouchable(false);

				/**
				 * 设置弹窗消失拦截事件
				 */
				final PopupWindow pop = popupWindow;
				// The keyboard view's key listener is replaced on each showing, so Back dismisses
				// this popup for this field.
				keyboard.setOnKeyListener(new PopupBackKeyListener(pop, edittext));

				showKeyboard(pop, edittext);
			}
		}
		// 隐藏键盘
		else {
			KeyboardUtils.hideKeyboard(editText);
		}
		
		if (editText instanceof PlateEditText) {
			final PlateEditText plateEditText = (PlateEditText) editText;
			if(plateEditText.focusListener != null) {
				plateEditText.focusListener.onFocusChange(v, hasFocus);
			}
		}
	}

	/**
	 * 显示键盘
	 */
	private static void showKeyboard(final PopupWindow popupWindow, final View preView) {
		// Needs an Activity context that is not finishing; otherwise it logs or returns without
		// showing. Posting to the decor view defers showAtLocation to a later pass of the UI
		// thread's message queue instead of running it inside the focus callback.
		Activity activity = null;

		Context context = preView.getContext();

		if (context instanceof Activity) {
			activity = (Activity) context;
		} else {
			Log.e("VehicleEditText", "EditText must have a Context which is a Activity.");
		}

		Window window = null;
		if (null != activity) {
			window = activity.getWindow();
		}

		View v = null;
		if (null != window) {
			v = window.getDecorView();
		}

		if (null == v) {
			return;
		}

		Context context2 = preView.getContext();

		boolean isOk = false;

		if (context2 != null && context2 instanceof Activity) {
			isOk = !((Activity) context2).isFinishing();
		}

		if (isOk) {
			// 通过 DecorView 异步显示键盘弹窗
			final View decorView = v;
			decorView.post(() -> popupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0));

		}
	}
}
