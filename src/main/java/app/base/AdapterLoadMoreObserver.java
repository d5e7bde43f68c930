package app.base;

import java.util.List;

/**
 * Passes a loaded page to the fragment as LoadMore, so it is appended instead of replacing the
 * list.
 */
public final class AdapterLoadMoreObserver extends u1.c {
    public final BaseListFragment<Object, f8.c<i8.c<?>>, l1.a_2> adapter;

    public AdapterLoadMoreObserver(BaseListFragment<Object, f8.c<i8.c<?>>, l1.a_2> baseListFragment) {
        super(baseListFragment);
        this.adapter = baseListFragment;
    }

    @Override
    public final void c(Object object) {
        List list = (List) object;
        u9.i_2.f(list, "t");
        this.adapter.onDataLoaded(LoadType.LoadMore, list);
    }
}
