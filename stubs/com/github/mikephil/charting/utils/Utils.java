// Stand-in for the chart library (MPAndroidChart), which is not served here: Utils.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

    private Utils() {
    }

    /** dp to pixels, by the display's density. */
    public static float convertDpToPixel(float dp) {
        // Needs no Utils.init, unlike MPAndroidChart.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
