package app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Adapter base whose inner adapter is always a plain eu.davidea.flexibleadapter.FlexibleAdapter built from this object; the inflater
 * also receives parent and attach flag.
 */
abstract public class ViewBindingAdapter<M, VB extends androidx.viewbinding.ViewBinding> extends BaseListAdapter<M, eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>>, VB> {

    public ViewBindingAdapter(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }

    @Override
    public final eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> createAdapter() {
        return new eu.davidea.flexibleadapter.FlexibleAdapter<>(null, this);
    }

}
