/*
 * Static helpers: init changes the window, fitTitleBar pads a title bar by getStatusBarHeight, and
 * prepare and apply are aliases. A screen that calls init draws under the status bar, so its title
 * bar needs fitTitleBar to keep its content clear of it.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar helpers of the screens: a transparent status bar with dark icons over the content,
 * and a title bar moved down below it.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Makes the status bar transparent and lays the content out behind it, with dark icons where
     * the system allows them (API 23 and up).
     */
    public static void init(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor has no effect while the translucent flag is set, and the window must
        // draw the system bar backgrounds for the colour to apply.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN puts the content under the status bar; LAYOUT_STABLE keeps the insets
        // the same when bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Moves the title bar's content below the status bar: its top padding, and its height when
     * fixed, grow by the status bar's height. A null title bar is left alone.
     */
    public static void fitTitleBar(Activity activity, View titleBar) {
        if (titleBar == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        // Only a fixed height grows; MATCH_PARENT (-1) and WRAP_CONTENT (-2) stay, and a wrapped
        // bar grows through the padding alone. E.g. a 144 px bar under a 72 px status bar becomes
        // 216 px, with 72 px more top padding.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            titleBar.setLayoutParams(params);
        }
        // Each call adds the height again, so a second call on the same bar shifts it twice.
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    /** fitTitleBar with no title bar, under the name the splash screen calls. */
    public static void prepare(Activity activity) {
        // The null title bar makes fitTitleBar return at once.
        fitTitleBar(activity, null);
    }

    /** init, under the name the splash screen calls. */
    public static void apply(Activity activity) {
        init(activity);
    }

    public static int getStatusBarHeight(Activity activity) {
        // getIdentifier returns 0 when the system has no such dimen, and the height is then 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
