package app.base;

import android.view.View;

/**
 * Generic ViewHolder Binding.
 */
public class BindingViewHolder<VB extends l1.a_2> extends k8.b_2 {
    public VB binding;

    /**
     * The binder is applied once to the item view, and the binding is kept for reuse.
     */
    public BindingViewHolder(View view, f8.c<?> adapter,
                             t9.l_2<? super View, ? extends VB> viewBinder) {
        super(view, adapter);
        // Runs after the super call, so the holder is fully set up before binding.
        binding = (VB) viewBinder.b(view);
    }

}
