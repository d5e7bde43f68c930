/*
 * Click handler that opens a DatePickerSheet preset to the filter sheet's stored calendar, or to
 * today when none is stored yet. It passes a DeliveryTimeCallback so that the chosen date flows
 * back into the same FilterBottomSheet.
 */
package app.logistics.ui;

import android.view.View;

import app.dialog.DatePickerSheet;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryTimeAction extends Lambda implements Function1 {
    public final FilterBottomSheet dialog;

    public DeliveryTimeAction(FilterBottomSheet filterBottomSheet) {
        super(1);
        this.dialog = filterBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        FilterBottomSheet filterBottomSheet = this.dialog;
        Calendar calendar = filterBottomSheet.calendar;
        // Null means no date has been picked yet. The fallback stays local and is not written
        // back, so the sheet's calendar remains null until the callback stores a pick.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January is passed as 0.
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        new DatePickerSheet().show(
                filterBottomSheet.getChildFragmentManager(),

                "提货时间",
                currentYear,
                currentMonth,
                currentDay,
                null,
                null,
                new DeliveryTimeCallback(filterBottomSheet)
        );
        return Unit.INSTANCE;
    }
}
