// Stands for androidx.core.widget.PopupWindowCompat (AndroidX Core), under its name in the build: a_2.a is showAsDropDown.
package o0;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public final class h_2 {
    public static final class a_2 {
        public static void a(PopupWindow popup, View anchor, int xoff, int yoff, int gravity) {
            PopupWindowCompat.showAsDropDown(popup, anchor, xoff, yoff, gravity);
        }
    }
}
