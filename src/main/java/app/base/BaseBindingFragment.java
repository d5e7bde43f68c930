/*
 * Fragment base that builds its content view from a binding factory and not from a layout id.
 * createContentView calls the factory, stores the result in both binding fields and returns its
 * root view. onDestroyView clears both fields, so the binding can be used only while the view
 * exists.
 */
package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment whose view comes from a view binding built by bindingInflater. binding is set only from
 * createContentView until onDestroyView.
 */
public abstract class BaseBindingFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseFragment {
    /**
     * Called as (inflater, container, false) to build the binding.
     */
    public final kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
    public VB binding;
    /** The same binding under the name most subclasses use. */
    public VB mViewBinding;

    public BaseBindingFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        this.bindingInflater = (kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, VB>) (kotlin.jvm.functions.Function3) bindingInflater;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // False for attachToParent means the container is used only for layout parameters, and the
        // root is returned without being attached.
        androidx.viewbinding.ViewBinding mViewBinding = (androidx.viewbinding.ViewBinding) this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
        this.binding = (VB) mViewBinding;
        // Both fields refer to the same binding instance, so either name can be read.
        this.mViewBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(mViewBinding);
        View root = mViewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mViewBinding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both references are dropped together, so code that runs after the view is destroyed sees
        // null in either field.
        this.binding = null;
        this.mViewBinding = null;
    }

    @Override
    public final int getLayoutId() {
        // Always 0: no layout resource is used, and the view is built in createContentView.
        return 0;
    }
}
