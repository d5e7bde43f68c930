/*
 * Observer for a list activity's load-more request: each successful result must be a non-null
 * List, and it is handed to the activity's onDataLoaded as a LoadMore page, which appends it.
 */
package app.base;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterLoadMoreObserver extends app.observer.BindingHolder {
    public final VBBaseListActivity<Object, eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>>, androidx.viewbinding.ViewBinding> adapter;

    public AdapterLoadMoreObserver(VBBaseListActivity<Object, eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>>, androidx.viewbinding.ViewBinding> baseListFragment) {
        super(baseListFragment);
        this.adapter = baseListFragment;
    }

    @Override
    public final void onSuccess(Object object) {
        // A value that is not a List throws ClassCastException here, and a null one fails the
        // not-null check on the next line.
        List list = (List) object;
        Intrinsics.checkNotNullParameter(list, "t");
        this.adapter.onDataLoaded(LoadType.LoadMore, list);
    }
}
