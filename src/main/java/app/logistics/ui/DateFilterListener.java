/*
 * Turns a filter dialog's choices into two steps: it moves the activity's view pager to the chosen
 * page, then posts an ActivityManager.FilterEvent on the default EventBus with the dates formatted
 * as strings.
 */
package app.logistics.ui;

import java.util.Calendar;

import app.binding.LogisticsOrderBinding;
import zalbetor.apk.ui.mine.logistics.ActivityManager;

public final class DateFilterListener implements FilterDialog.FilterListener {

    public final ActivityManager activity;

    public DateFilterListener(ActivityManager activity) {
        this.activity = activity;
    }

    @Override
    public final void onFilterChanged(int position, String status, Calendar startCal, Calendar endCal, String keyword, String type) {
        ((LogisticsOrderBinding) activity.binding).vp.setCurrentItem(position);
        // A null calendar means no bound and is passed on as a null string; otherwise its
        // millisecond time goes through the activity's dateFormat.
        String startString = startCal == null ? null : activity.dateFormat.format(startCal.getTimeInMillis());
        String endString = endCal == null ? null : activity.dateFormat.format(endCal.getTimeInMillis());
        org.greenrobot.eventbus.EventBus.getDefault().post(new ActivityManager.FilterEvent(status, startString, endString, keyword, type));
    }

}
