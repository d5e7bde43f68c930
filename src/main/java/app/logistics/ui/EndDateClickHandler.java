/*
 * Click handler that opens the filter dialog's date picker for the end date. It passes 2 and the
 * dialog's current endDate, which may still be null. StartDateClickHandler does the same with 1.
 */
package app.logistics.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EndDateClickHandler extends Lambda implements Function1 {
	public final FilterDialog fragment;

	public EndDateClickHandler(FilterDialog fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object view) {
		Intrinsics.checkNotNullParameter((View) view, "it");
		FilterDialog fragment = this.fragment;
		FilterDialog.showDatePicker(fragment, 2, fragment.endDate);
		return Unit.INSTANCE;
	}
}
