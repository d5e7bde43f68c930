// Stand-in for the chart library (MPAndroidChart), which is not served here: DefaultValueFormatter,
// under the name the app's build gave it (o3.b_2): values as plain numbers (see o3.c).
package o3;

/**
 * DefaultValueFormatter needs a digit count; this stub takes none.
 */
public class b_2 extends c {
}
