/*
 * Singleton Kotlin Function1 that inflates the order detail screen's binding from a
 * LayoutInflater; ActivityOrderInfo hands INSTANCE to BindingActivity, and checkNotNullParameter
 * rejects a null inflater before inflation.
 */
package zalbetor.apk.ui.mine.logistics;

import android.view.LayoutInflater;

import app.binding.LogisticsOrderInfoActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityOrderInfoBindingInflater extends kotlin.jvm.internal.Lambda<LogisticsOrderInfoActivityBinding> implements Function1<LayoutInflater, LogisticsOrderInfoActivityBinding> {
	public static final ActivityOrderInfoBindingInflater INSTANCE = new ActivityOrderInfoBindingInflater();

	public ActivityOrderInfoBindingInflater() {
		super(1);
	}

	@Override
	public LogisticsOrderInfoActivityBinding invoke(LayoutInflater layoutInflater) {
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		return LogisticsOrderInfoActivityBinding.inflate(layoutInflater);

	}

}
