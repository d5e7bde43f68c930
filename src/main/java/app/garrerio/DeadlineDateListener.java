/*
 * Each pick replaces the stored date, rewrites the field's text, and clears the field's
 * background, which is the only change made to the mark.
 */
package app.garrerio;

import java.util.Calendar;

import app.dialog.DatePickerSheet;
import app.util.TextFormatter;
import zalbetor.apk.ui.home.ActivityOrderConfirm;

/**
 * The delivery date picked on the order form's date sheet: kept on the form for the order, shown
 * in its date field, and the field's missing-date mark taken away.
 */
public final class DeadlineDateListener implements DatePickerSheet.DatePickerSheetListener {
    public final ActivityOrderConfirm confirm;

    public DeadlineDateListener(ActivityOrderConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onDateSelected(Calendar calendar) {
        // The Calendar reference is stored as received; no copy is made here.
        confirm.deliveryDate = calendar;
        ActivityOrderConfirm.bindingOf(confirm).ddlText.setText(TextFormatter.formatDate(calendar.getTimeInMillis()));
        // A null background removes the drawable entirely, which takes the missing-date mark off.
        ActivityOrderConfirm.bindingOf(confirm).ddlText.setBackground(null);
    }
}
