// Stand-in for the chart library (MPAndroidChart), which is not served here:
// OnChartGestureListener, under the name the app's build gave it (s3.c), with the build's method
// names. s3.b_2 (the touch handling) calls them.
package s3;

import android.view.MotionEvent;

/**
 * The fling, scale and drag calls here leave out the velocities, scale factors and distances that
 * the library's listener receives.
 */
public interface c {

    /** A long press. */
    void a(MotionEvent me);

    /** A touch starts. */
    void b(MotionEvent me, b_2.a_2 lastPerformedGesture);

    /** A double tap. */
    void c(MotionEvent me);

    /** A touch ends. */
    void d(MotionEvent me, b_2.a_2 lastPerformedGesture);

    /** A single tap. */
    void e(MotionEvent me);

    /** A pinch (never reported: the stand-in does not zoom). */
    void f(MotionEvent me);

    /** A drag. */
    void g(MotionEvent me);

    /** A fling. */
    void h(MotionEvent me1, MotionEvent me2);
}
