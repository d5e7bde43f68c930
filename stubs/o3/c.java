// Stand-in for the chart library (MPAndroidChart), which is not served here: ValueFormatter, under
// the name the app's build gave it (o3.c): turns an axis value into its label. a is the build's
// name of getAxisLabel.
package o3;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class c {

    /** The value as a plain number, with the decimals the axis's label step needs. */
    public String a(float value, m3.a_2 axis) {
        // ValueFormatter gives String.valueOf(value), unlike this rounding to the axis's decimals.
        int decimals = axis != null ? axis.decimals : 2;
        return new BigDecimal(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }
}
