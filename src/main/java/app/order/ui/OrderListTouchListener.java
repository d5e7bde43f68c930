/*
 * Turns each finger-up touch into a performClick call on the view.
 */
package app.order.ui;

import android.view.MotionEvent;
import android.view.View;

public final class OrderListTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean result = false;
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            result = v.performClick();
        }
        // The event counts as consumed only when performClick reports a handled click; every other
        // action returns false.
        return result;
    }
}
