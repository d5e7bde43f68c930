package app.logistics.ui;

import android.view.View;

import databinding.ItemLogisticsMoneySupportBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton that turns an item view into its ItemLogisticsMoneySupportBinding, for use by the view
 * holder.
 */
public final class ItemBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
	public static final ItemBindingFunction INSTANCE;

	static {
		INSTANCE = new ItemBindingFunction();
	}

	public ItemBindingFunction() {
		// The name and signature strings describe the referenced bind method and must match
		// ItemLogisticsMoneySupportBinding.bind.
		super(1, ItemLogisticsMoneySupportBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemLogisticsMoneySupportBinding;");
	}

	@Override
	public Object invoke(Object view) {
		View view0 = (View) view;
		Intrinsics.checkNotNullParameter(view0, "p0");
		return ItemLogisticsMoneySupportBinding.bind(view0);
	}
}
