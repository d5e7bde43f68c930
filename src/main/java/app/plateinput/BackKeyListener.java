/*
 * Handles hardware keys on a bound plate field. Back hides the custom keyboard and is consumed.
 * Any other key goes to the field's own extra key listener when the field is a PlateEditText that
 * has one set.
 */
package app.plateinput;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public final class BackKeyListener implements View.OnKeyListener {
    public final EditText editText;

    public BackKeyListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            KeyboardUtils.hideKeyboard(editText);
            return true;
        }
        
        if (editText instanceof PlateEditText) {
			final PlateEditText plateEditText = (PlateEditText) editText;
			if(plateEditText.keyListener != null) {
				return plateEditText.keyListener.onKey(v, keyCode, event);
			}
		}
        
        return false;
    }
}
