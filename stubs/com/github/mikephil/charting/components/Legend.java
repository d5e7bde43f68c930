// Stand-in for the chart library (MPAndroidChart), which is not served here: Legend. The app only
// switches it off, so it draws nothing.
package com.github.mikephil.charting.components;

/**
 * Never drawn here; the library draws the legend beside the chart unless it is switched off.
 */
public class Legend extends ComponentBase {
}
