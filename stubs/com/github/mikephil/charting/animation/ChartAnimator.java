// Stand-in for the chart library (MPAndroidChart), which is not served here: ChartAnimator. The
// stand-in does not animate; renderers only take it along.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
