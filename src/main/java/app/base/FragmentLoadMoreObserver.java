package app.base;

import android.content.Context;

import java.util.List;

/**
 * Same as AdapterLoadMoreObserver, but takes a Context for its base class. Pages are delivered to
 * the fragment as LoadMore.
 */
public final class FragmentLoadMoreObserver extends u1.c {
    public final BaseListAdapter<Object, f8.c<i8.c<?>>, l1.a_2> fragment;

    public FragmentLoadMoreObserver(BaseListAdapter<Object, f8.c<i8.c<?>>, l1.a_2> baseListFragment, Context context) {
        super(context);
        this.fragment = baseListFragment;
    }

    @Override
    public final void c(Object object) {
        List list = (List) object;
        u9.i_2.f(list, "t");
        this.fragment.onDataLoaded(LoadType.LoadMore, list);
    }
}
