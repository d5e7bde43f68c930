/*
 * Static wrapper over ContextCompat.getColor, which applies the context's theme where the platform
 * supports themed colours.
 */
package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colours of the app's resources, as the quote charts read them.
 */
public final class ColorStateUtils {

    private ColorStateUtils() {
    }

    /** The colour of the resource, for the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
