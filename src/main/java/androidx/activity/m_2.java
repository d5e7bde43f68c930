// Stands for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding), under its name in the build.
package androidx.activity;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class m_2 {
    /**
     * Returns whatever ViewBindings.findChildViewById finds: it searches the children of rootView,
     * not rootView itself, and gives null when nothing matches.
     */
    public static <T extends View> T A(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
