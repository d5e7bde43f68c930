/*
 * Observer for a list fragment's load-more request: each successful result must be a non-null
 * List, and it is passed to the fragment's onDataLoaded as a LoadMore page, which appends it. The
 * context goes to the superclass constructor.
 */
package app.base;

import android.content.Context;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentLoadMoreObserver extends app.observer.BindingHolder {
    public final BaseListAdapter<Object, eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>>, androidx.viewbinding.ViewBinding> fragment;

    public FragmentLoadMoreObserver(BaseListAdapter<Object, eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>>, androidx.viewbinding.ViewBinding> baseListFragment, Context context) {
        super(context);
        this.fragment = baseListFragment;
    }

    @Override
    public final void onSuccess(Object object) {
        // A result that is not a List throws ClassCastException, and a null one fails the not-null
        // check.
        List list = (List) object;
        Intrinsics.checkNotNullParameter(list, "t");
        // LoadMore pages are appended through the adapter's load-more completion.
        this.fragment.onDataLoaded(LoadType.LoadMore, list);
    }
}
