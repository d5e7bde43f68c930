package app.base;

import android.view.LayoutInflater;

/**
 * List fragment base whose adapter is always a plain f8.c built from this fragment.
 */
abstract public class SimpleBindingAdapter<M, VB extends l1.a_2> extends BaseListFragment<M, f8.c<i8.c<?>>, VB> {

    public SimpleBindingAdapter(t9.l_2<? super LayoutInflater, ? extends VB> inflater) {
        super(inflater);
    }

    @Override
    public final f8.c<i8.c<?>> createAdapter() {
        return new f8.c<>(this, null);
    }

}
