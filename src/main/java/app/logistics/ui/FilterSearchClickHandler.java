/*
 * Collects the filter dialog's current inputs when its search button is clicked, passes them to
 * the dialog's listener and closes the dialog. It reads the status spinner position and the
 * trimmed company, begin and end texts from the view binding. It widens the chosen start and end
 * dates to whole days and calls onFilterChanged with all six values. With no listener set, the
 * dialog still closes and the values are dropped.
 */
package app.logistics.ui;

import android.view.View;

import app.binding.LayoutLogisticsManageFilterBinding;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class FilterSearchClickHandler extends Lambda implements Function1 {
	public final FilterDialog fragment;

	public FilterSearchClickHandler(FilterDialog fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object view) {
		Intrinsics.checkNotNullParameter((View) view, "it");
		FilterDialog fragment = this.fragment;
		LayoutLogisticsManageFilterBinding viewBinding = fragment.mViewBinding;
		Intrinsics.checkNotNull(viewBinding);
		int selectedItemPosition = viewBinding.status.getSelectedItemPosition();

		viewBinding = fragment.mViewBinding;
		Intrinsics.checkNotNull(viewBinding);
		String company = StringsKt.trim(viewBinding.company.getEditText().getText().toString()).toString();

		// Start date is moved to the beginning of its day
		Calendar startDate = fragment.startDate;
		if (startDate != null) {
			// Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so a start
			// at 14:30 becomes 00:00:00.000 of the same day. This changes the dialog's own
			// Calendar object in place.
			startDate.set(11, 0);
			startDate.set(12, 0);
			startDate.set(13, 0);
			startDate.set(14, 0);
		} else {
			startDate = null;
		}
		// End date is moved to the last millisecond of its day
		Calendar endDate = fragment.endDate;
		if (endDate != null) {
			// The same fields are set to 23:59:59.999. A range whose start and end fall on one day
			// therefore covers that whole day.
			endDate.set(11, 23);
			endDate.set(12, 59);
			endDate.set(13, 59);
			endDate.set(14, 999);
		} else {
			endDate = null;
		}

		viewBinding = fragment.mViewBinding;
		Intrinsics.checkNotNull(viewBinding);
		String begin = StringsKt.trim(viewBinding.begin.getEditText().getText().toString()).toString();

		viewBinding = fragment.mViewBinding;
		Intrinsics.checkNotNull(viewBinding);
		String end = StringsKt.trim(viewBinding.end.getEditText().getText().toString()).toString();

		FilterDialog.FilterListener listener = fragment.listener;
		if (listener != null) {
			listener.onFilterChanged(selectedItemPosition, company, startDate, endDate, begin, end);
		}
		fragment.dismiss();
		return Unit.INSTANCE;
	}
}
