/*
 * Receives the start date chosen in a date picker sheet, stores it on the money screen, shows it
 * formatted in the start label, and posts the current start and end bounds as a
 * DateTimeFilterEvent on the default EventBus.
 */
package app.logistics.ui;

import java.util.Calendar;

import app.dialog.DatePickerSheet;
import event.DateTimeFilterEvent;
import app.util.TextFormatter;

import zalbetor.apk.ui.mine.logistics.ActivityMoney;

// Sets the start bound, updates its label and posts the selected range
public final class StartDateListener implements DatePickerSheet.DatePickerSheetListener {
    public final ActivityMoney activity;

    public StartDateListener(ActivityMoney activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSelected(Calendar value) {
        activity.startDate = value;
        activity.getBinding().tvStart.setText(TextFormatter.formatDate(value.getTimeInMillis()));
        // The end bound is null until an end date has been picked, so the first start selection
        // posts a range that is open at the end.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DateTimeFilterEvent(
                activity.startDate != null ? activity.startDate.getTimeInMillis() : null,
                activity.endDate != null ? activity.endDate.getTimeInMillis() : null
        ));
    }
}
