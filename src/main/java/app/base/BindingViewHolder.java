package app.base;

import android.view.View;

/**
 * Generic ViewHolder Binding.
 */
public class BindingViewHolder<VB extends androidx.viewbinding.ViewBinding> extends eu.davidea.viewholders.FlexibleViewHolder {
    public VB binding;
    /** The same binding, under the name the item classes read. */
    public VB mViewBinding;

    /**
     * The binder is applied once to the item view, and the binding is kept for reuse.
     */
    public BindingViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter<?> adapter,
                             t9.l_2<? super View, ? extends VB> viewBinder) {
        super(view, adapter);
        // Runs after the super call, so the holder is fully set up before binding.
        binding = (VB) viewBinder.b(view);
        mViewBinding = binding;
    }

    public BindingViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter<?> adapter,
                             kotlin.jvm.functions.Function1<? super View, ? extends VB> viewBinder) {
        this(view, adapter, (t9.l_2<View, VB>) viewBinder::invoke);
    }

    /** The adapter this holder belongs to, for callers outside the holder. */
    public eu.davidea.flexibleadapter.FlexibleAdapter getAdapter() {
        return mAdapter;
    }

    /** Called when the holder is bound again; subclasses refresh state that follows the adapter. */
    public void onBind() {
    }
}
