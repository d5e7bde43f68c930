// Stands for the status-bar helper (its library is not served; statusbar.StatusBarUtils does its work), under its name in the build.
package y6;

import android.app.Activity;
import android.view.View;

import statusbar.StatusBarUtils;

public final class a_2 {
    private a_2() {
    }

    public static void a(Activity activity) {
        StatusBarUtils.init(activity);
    }

    public static void b(Activity activity, View titleBar) {
        StatusBarUtils.fitTitleBar(activity, titleBar);
    }
}
