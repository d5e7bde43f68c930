/*
 * Receives the date picked in a DatePickerSheet, shows it in the filter sheet's vDate field using
 * FilterBottomSheet.DATE_FORMAT, then stores the picked Calendar as the sheet's calendar, where
 * DeliveryTimeAction and FilterConfirmAction read it.
 */
package app.logistics.ui;

import app.binding.LogisticsOrderFilterBinding;
import app.dialog.DatePickerSheet;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * 回调实现类 - 处理日期选择
 */
public final class DeliveryTimeCallback implements DatePickerSheet.DatePickerSheetListener {
    public final FilterBottomSheet dialog;

    public DeliveryTimeCallback(FilterBottomSheet filterBottomSheet) {
        this.dialog = filterBottomSheet;
    }

    @Override
    public final void onDateSelected(Calendar calendar) {
        // 更新UI显示
        LogisticsOrderFilterBinding binding = dialog.binding;
        // Throws when the binding is null instead of skipping the update.
        Intrinsics.checkNotNull(binding);

        // 使用已定义的DATE_FORMAT格式化日期
        String formattedDate = FilterBottomSheet.DATE_FORMAT.format(Long.valueOf(calendar.getTimeInMillis()));
        binding.vDate.
setValueText(formattedDate);

        // 保存选择的日期
        dialog.calendar = calendar;
    }
}
