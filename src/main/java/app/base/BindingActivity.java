package app.base;

import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseActivity {
    public VB binding;
    /** The same binding under the name most subclasses use. */
    public VB mViewBinding;
    public final kotlin.jvm.functions.Function1<LayoutInflater, VB> bindingInflater;

    public BindingActivity(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> function1) {
        this.bindingInflater = (kotlin.jvm.functions.Function1<LayoutInflater, VB>) (kotlin.jvm.functions.Function1) function1;
    }

    /** The screen's binding, as the listeners of the logistics money screen read it. */
    public final VB getBinding() {
        return binding;
    }

    @Override
    public final void initParams() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after destruction so the activity's views are not held; binding is null from
        // then on.
        this.binding = null;
        this.mViewBinding = null;
    }

    /**
     * The layout of a screen built without a binding (constructed with a null inflater).
     */
    public int getLayoutId() {
        return 0;
    }

    @Override
    public final void setupLayout() {
        if (this.bindingInflater == null) {
            // Screens without a binding inflate their layout by id and look their views up by id.
            setContentView(getLayoutId());
            return;
        }
        kotlin.jvm.functions.Function1<LayoutInflater, VB> inflater = this.bindingInflater;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        androidx.viewbinding.ViewBinding invoke = inflater.invoke(layoutInflater);
        this.binding = (VB) invoke;
        this.mViewBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(invoke);
        // Content view must be set from the freshly inflated binding; a null binding fails the
        // check above first.
        setContentView(invoke.getRoot());
    }
}
