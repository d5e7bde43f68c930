/*
 * Confirm handler for the filter sheet. It turns the stored calendar into a whole-day range, reads
 * the trimmed order code and car number text and the status spinner, and writes all five values
 * into the sheet's shared filterParams. It then notifies the listener, if one is set, and
 * dismisses the sheet. Both range ends are built from clones, so the sheet's own calendar keeps
 * the time that was picked.
 */
package app.logistics.ui;

import android.view.View;

import app.binding.LogisticsOrderFilterBinding;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class FilterConfirmAction extends Lambda implements Function1 {
    public final FilterBottomSheet dialog;

    public FilterConfirmAction(FilterBottomSheet filterBottomSheet) {
        super(1);
        this.dialog = filterBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Calendar calendar = this.dialog.calendar;
        Calendar calendar2 = null;
        // If no date was picked, the clone is null and startDate ends up null.
        Object clone = calendar != null ? calendar.clone() : null;
        if (!(clone instanceof Calendar)) {
            clone = null;
        }
        Calendar calendar3 = (Calendar) clone;
        if (calendar3 != null) {
            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so a day picked at
            // 14:20 becomes 00:00:00.000 of that day.
            calendar3.set(11, 0);
            calendar3.set(12, 0);
            calendar3.set(13, 0);
            calendar3.set(14, 0);
            calendar2 = calendar3;
        }
        this.dialog.filterParams.startDate = calendar2;
        Calendar calendar4 = this.dialog.calendar;
        Object clone2 = calendar4 != null ? calendar4.clone() : null;
        if (!(clone2 instanceof Calendar)) {
            clone2 = null;
        }
        Calendar calendar5 = (Calendar) clone2;
        if (calendar5 != null) {
            // The same fields are set to 23:59:59.999, so startDate and endDate both fall on the
            // single chosen day.
            calendar5.set(11, 23);
            calendar5.set(12, 59);
            calendar5.set(13, 59);
            calendar5.set(14, 999);
        } else {
            calendar5 = null;
        }
        FilterBottomSheet.FilterParams filterParams = this.dialog.filterParams;
        filterParams.endDate = calendar5;
        LogisticsOrderFilterBinding binding = this.dialog.binding;
        Intrinsics.checkNotNull(binding);
        // vStart text becomes orderCode and vEnd text becomes carNo, each with surrounding
        // whitespace trimmed; an empty field gives an empty string, not null.
        filterParams.orderCode = StringsKt.trim(binding.vStart.getValueText().toString()).toString();
        FilterBottomSheet.FilterParams filterParams2 = this.dialog.filterParams;
        LogisticsOrderFilterBinding binding2 = this.dialog.binding;
        Intrinsics.checkNotNull(binding2);
        filterParams2.carNo = StringsKt.trim(binding2.vEnd.getValueText().toString()).toString();
        FilterBottomSheet.FilterParams filterParams3 = this.dialog.filterParams;
        LogisticsOrderFilterBinding binding3 = this.dialog.binding;
        Intrinsics.checkNotNull(binding3);
        // Positions 1, 2 and 3 map to status 0, 1 and 3, and any other position gives null; for
        // example, position 2 stores 1.
        int selectedItemPosition = binding3.spStatus.getSelectedItemPosition();
        // 将下拉框位置映射为状态值，首项对应 null
        filterParams3.status = selectedItemPosition != 0 ? selectedItemPosition != 1 ? selectedItemPosition != 2 ? selectedItemPosition != 3 ? null : Integer.valueOf(3) : Integer.valueOf(1) : Integer.valueOf(0) : null;
        FilterBottomSheet.FilterListener filterListener = this.dialog.listener;
        // Without a listener, filterParams is still updated in place and the sheet still closes.
        if (filterListener != null) {
            filterListener.onFilterConfirmed(this.dialog.filterParams);
        }
        this.dialog.dismiss();

        return Unit.INSTANCE;
    }
}
