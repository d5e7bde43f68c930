/*
 * Returns the keyboard to the province layout whenever the field's text becomes empty, for example
 * after the last character is deleted, so input restarts on the province layout.
 */
package app.plateinput;

import android.text.Editable;
import android.text.TextWatcher;

public final class KeyboardSwitchWatcher implements TextWatcher {
    
    public final PlateKeyboardView keyboardView;

    public KeyboardSwitchWatcher(PlateKeyboardView pKeyboard) {
        keyboardView=pKeyboard;
    }
    
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public final void afterTextChanged(Editable s) {
            if (s.length() == 0 && keyboardView.getKeyboard() != keyboardView.provinceKeyboard) {
                keyboardView.setKeyboard(keyboardView.provinceKeyboard);
            }
    }

}
