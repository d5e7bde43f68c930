package app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Adapter base whose inner adapter is always a plain f8.c built from this object; the inflater
 * also receives parent and attach flag.
 */
abstract public class ViewBindingAdapter<M, VB extends l1.a_2> extends BaseListAdapter<M, f8.c<i8.c<?>>, VB> {

    public ViewBindingAdapter(t9.q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }

    @Override
    public final f8.c<i8.c<?>> createAdapter() {
        return new f8.c<>(this, null);
    }

}
