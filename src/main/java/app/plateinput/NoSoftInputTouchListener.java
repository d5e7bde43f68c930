/*
 * Lets a touch move the caret and focus the field without opening the system input method. The
 * touch is then forwarded to a PlateEditText's extra touch listener, and that listener's result is
 * returned instead of true.
 */
package app.plateinput;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 点击事件拦截器
 *
 */
public final class NoSoftInputTouchListener implements View.OnTouchListener {

    public final EditText editText;

    public NoSoftInputTouchListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final int inputType = editText.getInputType();
        // With TYPE_NULL set while the touch is handled, the field does not request the system
        // keyboard; the original input type is restored right after.
        editText.setInputType(InputType.TYPE_NULL);
        editText.onTouchEvent(event);
        editText.setInputType(inputType);
        editText.setSelection(editText.getText().length());
        
        if (editText instanceof PlateEditText) {
        	final PlateEditText plateEditText = (PlateEditText) editText;
			if(plateEditText.touchListener != null) {
				return plateEditText.touchListener.onTouch(v, event);
			}
		}
        
        // 返回 true 不会弹出系统自带输入法
        return true;
    }

}
