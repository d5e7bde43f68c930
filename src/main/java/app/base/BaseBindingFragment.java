package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment whose view comes from a view binding built by bindingInflater. binding is set only from
 * createContentView until c0.
 */
public abstract class BaseBindingFragment<VB extends l1.a_2> extends BaseFragment {
    public final t9.q_2<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
    public VB binding;

    public BaseBindingFragment(t9.q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        this.bindingInflater = (t9.q_2<LayoutInflater, ViewGroup, Boolean, VB>) (t9.q_2) bindingInflater;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        u9.i_2.f(inflater, "inflater");
        // FALSE leaves the root unattached to container. The framework adds the returned root
        // itself.
        l1.a_2 mViewBinding = (l1.a_2) this.bindingInflater.i(inflater, container, Boolean.FALSE);
        this.binding = (VB) mViewBinding;
        u9.i_2.c(mViewBinding);
        View root = mViewBinding.getRoot();
        u9.i_2.e(root, "mViewBinding.root");
        return root;
    }

    @Override
    public final void c0() {
        this.C = true;
        this.binding = null;
    }

    @Override
    public final void initState() {
    }
}
