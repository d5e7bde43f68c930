/*
 * Static helpers: dp2px for pixel sizes, setDrawable with three aliases for compound drawables,
 * and getPackageInfo for this app's own package.
 */
package utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Dimension and drawable helpers for views.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    /**
     * Converts density-independent pixels to whole pixels, rounded.
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; e.g. 3 dp at density 2.625
        // is 7.875, plus 0.5 is 8.375, giving 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Puts a drawable beside the text: position 1 is left, 2 top, 3 right and 4 bottom. The other
     * sides are cleared.
     */
    public static void setDrawable(TextView textView, int drawableRes, int position) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableRes);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's bounds, so they are set to its
            // intrinsic size first; without bounds it would take no space.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // A position outside 1 to 4, or a resource that gives a null drawable, clears all four
        // sides.
        textView.setCompoundDrawables(position == 1 ? drawable : null, position == 2 ? drawable : null,
                position == 3 ? drawable : null, position == 4 ? drawable : null);
    }

    /** setDrawable under the names the tender screens use. */
    public static void setIcon(TextView textView, int drawableRes, int position) {
        // Each alias passes its arguments to setDrawable unchanged.
        setDrawable(textView, drawableRes, position);
    }

    public static void setCompoundDrawable(TextView textView, int drawableRes, int position) {
        setDrawable(textView, drawableRes, position);
    }

    public static void setDrawableRes(TextView textView, int drawableRes, int position) {
        setDrawable(textView, drawableRes, position);
    }

    /**
     * The installed app's package info (version code and name), or null when the package manager
     * does not know it.
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for the basic info only, with no extra parts.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
