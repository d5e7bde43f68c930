/*
 * Handles a date chosen in a FilterDialog's picker sheet. It writes the formatted date into one of
 * the dialog's two value fields and stores the Calendar on the dialog.
 */
package app.logistics.ui;

import java.util.Calendar;

import app.binding.LayoutLogisticsManageFilterBinding;
import app.dialog.DatePickerSheet;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickCallback implements DatePickerSheet.DatePickerSheetListener {
    public final int index;
    public final FilterDialog owner;

    public DatePickCallback(int i, FilterDialog filterDialog) {
        this.index = i;
        this.owner = filterDialog;
    }

    @Override
    public final void onDateSelected(Calendar calendar) {
        // Index 1 sets the start field and startDate; any other index, such as 2, sets valueFb2
        // and endDate.
        if (this.index == 1) {
            LayoutLogisticsManageFilterBinding layoutLogisticsManageFilterBinding = this.owner.mViewBinding;
            Intrinsics.checkNotNull(layoutLogisticsManageFilterBinding);
            layoutLogisticsManageFilterBinding.valueFb1.setText(FilterDialog.dateFormat.format(Long.valueOf(calendar.getTimeInMillis())));
            this.owner.startDate = calendar;
            return;
        }
        LayoutLogisticsManageFilterBinding layoutLogisticsManageFilterBinding2 = this.owner.mViewBinding;
        Intrinsics.checkNotNull(layoutLogisticsManageFilterBinding2);
        layoutLogisticsManageFilterBinding2.valueFb2.setText(FilterDialog.dateFormat.format(Long.valueOf(calendar.getTimeInMillis())));
        this.owner.endDate = calendar;
    }
}
