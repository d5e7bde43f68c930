package zalbetor.apk.ui.mine.logistics;

import android.view.LayoutInflater;

import databinding.ActivityLogisticsOrderInfoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts ActivityLogisticsOrderInfoBinding.inflate to a one-argument function so the base activity
 * can inflate the layout for ActivityOrderInfo.
 */
public final class ActivityOrderInfoBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityLogisticsOrderInfoBinding> {
	public static final ActivityOrderInfoBindingInflater INSTANCE = new ActivityOrderInfoBindingInflater();

	public ActivityOrderInfoBindingInflater() {
		super(1, ActivityLogisticsOrderInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityLogisticsOrderInfoBinding;", 0);
	}

	@Override
	public ActivityLogisticsOrderInfoBinding invoke(LayoutInflater layoutInflater) {
		// Rejects a null inflater before inflate is reached.
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		return ActivityLogisticsOrderInfoBinding.inflate(layoutInflater);
	}

}
