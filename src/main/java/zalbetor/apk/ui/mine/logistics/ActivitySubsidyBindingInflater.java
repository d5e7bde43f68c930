/*
 * Singleton Kotlin Function1 that inflates the subsidy form's binding from a LayoutInflater;
 * ActivitySubsidy passes INSTANCE to BindingActivity, and checkNotNullParameter throws on a null
 * inflater before inflate runs.
 */
package zalbetor.apk.ui.mine.logistics;

import android.view.LayoutInflater;

import app.binding.ActivityLogisticsSubsidyBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivitySubsidyBindingInflater extends kotlin.jvm.internal.Lambda<ActivityLogisticsSubsidyBinding> implements Function1<LayoutInflater, ActivityLogisticsSubsidyBinding> {
	public static final ActivitySubsidyBindingInflater INSTANCE = new ActivitySubsidyBindingInflater();

	public ActivitySubsidyBindingInflater() {
		super(1);
	}

	@Override
	public ActivityLogisticsSubsidyBinding invoke(LayoutInflater layoutInflater) {
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		return ActivityLogisticsSubsidyBinding.inflate(layoutInflater);
	}

}
