/*
 * Click handler that opens the filter dialog's date picker for the start date. It passes 1 and the
 * dialog's current startDate, which may still be null. EndDateClickHandler does the same with 2.
 */
package app.logistics.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartDateClickHandler extends Lambda implements Function1 {
	public final FilterDialog fragment;

	public StartDateClickHandler(FilterDialog fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object view) {
		Intrinsics.checkNotNullParameter((View) view, "it");
		FilterDialog fragment = this.fragment;
		FilterDialog.showDatePicker(fragment, 1, fragment.startDate);
		return Unit.INSTANCE;
	}
}
