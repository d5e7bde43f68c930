/*
 * Holds no state: each confirmation posts one new FilterEvent to the default EventBus, and every
 * subscriber receives the same params object.
 */
package app.logistics.ui;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands the filter chosen in the sheet to the order lists: each FragmentOrderList takes the
 * FilterEvent while it is resumed and reloads.
 */
public final class FilterEventPoster implements FilterBottomSheet.FilterListener {

    @Override
    public final void onFilterConfirmed(FilterBottomSheet.FilterParams params) {
        EventBus.getDefault().post(new FragmentOrderList.FilterEvent(params));
    }
}
