// Stand-in for the chart library (MPAndroidChart), which is not served here: ChartTouchListener,
// under the name the app's build gave it (s3.b_2): turns touches on a chart into picked entries and
// into calls of the chart's gesture listener (s3.c). c_3 is the build's name of the last picked entry.
package s3;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;

public class b_2 extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    /** ChartGesture: the kind of the last gesture. */
    public enum a_2 {
        /**
         * The library's ChartGesture also has X_ZOOM, Y_ZOOM, PINCH_ZOOM and ROTATE, but this stub
         * has no zoom or rotate kinds.
         */
        NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    /** The entry the last tap or drag picked, or null. */
    public p3.d_2 c_3;

    private final Chart chart;

    private GestureDetector detector;

    private a_2 lastGesture = a_2.NONE;

    public b_2(Chart chart) {
        this.chart = chart;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (detector == null) {
            detector = new GestureDetector(chart.getContext(), this);
        }
        c listener = chart.getOnChartGestureListener();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastGesture = a_2.NONE;
            if (listener != null) {
                listener.b(event, lastGesture);
            }
        }
        detector.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.d(event, lastGesture);
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        lastGesture = a_2.SINGLE_TAP;
        c listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.e(e);
        }
        if (chart.isHighlightPerTapEnabled()) {
            p3.d_2 picked = chart.getHighlightByTouchPoint(e.getX(), e.getY());
            // Tapping the picked entry again puts the marker away.
            if (picked == null || (c_3 != null && picked.a == c_3.a && picked.f == c_3.f)) {
                picked = null;
            }
            c_3 = picked;
            chart.highlightValue(picked);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        lastGesture = a_2.DRAG;
        c listener = chart.getOnChartGestureListener();
        if (listener != null) {
            // The library reports a drag through onChartTranslate along with the distances moved,
            // but here only the latest event is passed on.
            listener.g(e2);
        }
        if (chart.isHighlightPerDragEnabled()) {
            p3.d_2 picked = chart.getHighlightByTouchPoint(e2.getX(), e2.getY());
            c_3 = picked;
            chart.highlightValue(picked);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        lastGesture = a_2.LONG_PRESS;
        c listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.a(e);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        lastGesture = a_2.DOUBLE_TAP;
        c listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.c(e);
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        lastGesture = a_2.FLING;
        c listener = chart.getOnChartGestureListener();
        if (listener != null) {
            // The library's onChartFling also receives the two velocities, but this stub drops
            // velocityX and velocityY.
            listener.h(e1, e2);
        }
        return true;
    }
}
