// Stand-in for the chart library (MPAndroidChart), which is not served here: ComponentBase, what axes,
// limit lines, the legend and the description share. Fields the app's code writes keep the names the
// app's build gave them: a (shown) and e (text colour).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {

    /** Whether the component is shown. */
    public boolean a = true;

    /** Text colour. */
    public int e = Color.BLACK;

    /** Text size in pixels. */
    public float textSize = Utils.convertDpToPixel(10f);

    /** Gap between the text and what it labels, in pixels. */
    public float xOffset = Utils.convertDpToPixel(5f);

    public float yOffset = Utils.convertDpToPixel(5f);

    public void setEnabled(boolean enabled) {
        a = enabled;
    }
}
