/*
 * Singleton Kotlin Function1 that inflates the order list screen's binding from a LayoutInflater;
 * ActivityOrder passes INSTANCE to its base class, and a null inflater is rejected by
 * checkNotNullParameter.
 */
package zalbetor.apk.ui.mine.logistics;

import android.view.LayoutInflater;

import app.binding.LogisticsOrderBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityOrderBindingInflater extends kotlin.jvm.internal.Lambda<LogisticsOrderBinding> implements Function1<LayoutInflater, LogisticsOrderBinding> {
	public static final ActivityOrderBindingInflater INSTANCE = new ActivityOrderBindingInflater();

	public ActivityOrderBindingInflater() {
		super(1);
	}

	@Override
	public LogisticsOrderBinding invoke(LayoutInflater layoutInflater) {
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		return LogisticsOrderBinding.inflate(layoutInflater);

	}

}
