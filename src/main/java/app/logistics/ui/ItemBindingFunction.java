/*
 * Wraps LogisticsMoneySupportItemBinding.bind as a Kotlin function reference that turns a row's
 * View into its binding. MoneySupportItem2's view holder passes the single static INSTANCE to
 * BindingViewHolder, so no new function object is made per holder.
 */
package app.logistics.ui;

import android.view.View;

import app.binding.LogisticsMoneySupportItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
	public static final ItemBindingFunction INSTANCE;

	static {
		INSTANCE = new ItemBindingFunction();
	}

	public ItemBindingFunction() {
		super(1, LogisticsMoneySupportItemBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemLogisticsMoneySupportBinding;", 0);
	}

	@Override
	public Object invoke(Object view) {
		View view0 = (View) view;
		Intrinsics.checkNotNullParameter(view0, "p0");
		return LogisticsMoneySupportItemBinding.bind(view0);
	}
}
