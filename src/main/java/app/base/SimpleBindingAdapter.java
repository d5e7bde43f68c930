package app.base;

import android.view.LayoutInflater;

/**
 * List fragment base whose adapter is always a plain eu.davidea.flexibleadapter.FlexibleAdapter built from this fragment.
 */
abstract public class SimpleBindingAdapter<M, VB extends androidx.viewbinding.ViewBinding> extends VBBaseListActivity<M, eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>>, VB> {

    public SimpleBindingAdapter(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> inflater) {
        super(inflater);
    }

    @Override
    public final eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> createAdapter() {
        return new eu.davidea.flexibleadapter.FlexibleAdapter<>(null, this);
    }

}
