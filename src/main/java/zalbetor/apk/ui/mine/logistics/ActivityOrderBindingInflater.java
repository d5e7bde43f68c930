package zalbetor.apk.ui.mine.logistics;

import android.view.LayoutInflater;

import databinding.ActivityLogisticsOrderBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts ActivityLogisticsOrderBinding.inflate to a one-argument function so the base activity can
 * inflate the layout for ActivityOrder.
 */
public final class ActivityOrderBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityLogisticsOrderBinding> {
	public static final ActivityOrderBindingInflater INSTANCE = new ActivityOrderBindingInflater();

	public ActivityOrderBindingInflater() {
		super(1, ActivityLogisticsOrderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityLogisticsOrderBinding;", 0);
	}

	@Override
	public ActivityLogisticsOrderBinding invoke(LayoutInflater layoutInflater) {
		// Rejects a null inflater before inflate is reached.
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		return ActivityLogisticsOrderBinding.inflate(layoutInflater);
	}

}
