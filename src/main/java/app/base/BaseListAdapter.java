/*
 * Abstract list fragment: subclasses supply the adapter, the endless progress item, a data request
 * per LoadType and a converter from model to item. initViews finds the optional swipe layout and
 * the required RecyclerView, then creates and attaches the adapter. initData waits until the
 * fragment is resumed and then calls beginRefresh. A refresh requests Refresh data and replaces
 * the adapter's data set. Endless scrolling calls onLoadMore, and FragmentLoadMoreObserver appends
 * that page. The loading flag is shared between beginRefresh and the refresh's completion
 * callback. Item clicks are dropped when they come sooner than clickInterval after the last
 * accepted one.
 */
package app.base;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalroro.baselibrary.view.EmptyView;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListAdapter<M, A extends eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>>, VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB>
        implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, eu.davidea.flexibleadapter.FlexibleAdapter.EndlessScrollListener {
    public A adapter;
    /**
     * Minimum gap in milliseconds between accepted item clicks, measured against
     * SystemClock.elapsedRealtime.
     */
    public int clickInterval = app.common.ClickConfig.DEFAULT_INTERVAL;
    public EmptyView emptyView;
    /**
     * Set by beginRefresh and cleared only in onRefresh's doFinally; while it is true,
     * beginRefresh does nothing. Loading more does not change it.
     */
    public boolean loading;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * elapsedRealtime of the last accepted click, starting at 0.
     */
    public long lastClickTime;
    /**
     * Passed to the adapter's setMode in initViews.
     */
    public static final int START_VALUE = 0;
    /** The value ActivityResultAdapter reads when it stops the refresh indicator. */
    public static final int DEFAULT_VALUE = 0;

    public BaseListAdapter(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Called once in each initViews call; the result is stored in adapter and attached to the
     * RecyclerView.
     */
    public abstract A createAdapter();

    /**
     * Its result becomes the adapter's endless progress item. A null return in initViews leaves
     * endless scrolling off. It is called again after each full refresh page.
     */
    public abstract eu.davidea.flexibleadapter.items.IFlexible<?> createHeaderItem();

    /**
     * Must emit a List of M; it is observed on the main thread and bound to this fragment's
     * lifecycle.
     */
    public abstract io.reactivex.Observable requestData(LoadType type);

    /**
     * Called once per loaded element, in list order, to build the adapter items.
     */
    public abstract eu.davidea.flexibleadapter.items.IFlexible<?> convertItem(M data);

    /**
     * Default for clicks on views that have an id: the click is not consumed.
     */
    public boolean onItemChildClick(eu.davidea.flexibleadapter.items.IFlexible<?> item, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        return false;
    }

    /**
     * Default for clicks on the row itself: the click is not consumed.
     */
    public boolean onItemClick(int position, eu.davidea.flexibleadapter.items.IFlexible<?> item) {
        return false;
    }

    @Override
    public void initData() {
        // launchWhenResumed holds the first refresh until the fragment reaches the resumed state.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new InitDataSuspend(null));
    }

    public void initEmptyView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The empty view is optional; when the layout lacks it, no EmptyViewHelper is created.
        EmptyView emptyView = (EmptyView) view.findViewById(zalbetor.apk.R.id.list_empty_view);
        this.emptyView = emptyView;
        if (emptyView != null) {
            // Needs the adapter, so this must run after initViews has stored it; getAdapter throws
            // before then.
            EmptyViewHelper.create(getAdapter(), emptyView);
        }
    }

    public void initRecyclerView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The RecyclerView is required: a missing view fails the not-null check on the next line.
        View findViewById = view.findViewById(zalbetor.apk.R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.recycler_view)");
        this.recyclerView = (RecyclerView) findViewById;
        getRecyclerView().setLayoutManager(new SmoothScrollLinearLayoutManager(requireContext()));
        getRecyclerView().setHasFixedSize(true);
        RecyclerViewUtils.disableChangeAnimations(getRecyclerView());
    }

    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The swipe layout is optional, so refreshLayout may stay null; every later use checks for
        // that.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(zalbetor.apk.R.id.swipeRefreshLayout);
        this.refreshLayout = swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
        }
        // Must come before setAdapter, because getRecyclerView throws until recyclerView is
        // assigned.
        initRecyclerView(view);
        A createAdapter = createAdapter();
        Intrinsics.checkNotNullParameter(createAdapter, "<set-?>");
        this.adapter = createAdapter;
        eu.davidea.flexibleadapter.items.IFlexible<?> createHeaderItem = createHeaderItem();
        if (createHeaderItem != null) {
            // enables endless scrolling with pages of 20 items
            A listAdapter = getAdapter();
            listAdapter.setEndlessScrollListener(this, createHeaderItem);
            // The page size of 20 matches the threshold onDataLoaded uses to decide whether more
            // pages follow.
            listAdapter.setEndlessPageSize(20);
            // false keeps the loading trigger at the bottom of the list only.
            listAdapter.setTopEndless(false);
        }
        getAdapter().setMode(START_VALUE);
        getRecyclerView().setAdapter(getAdapter());
        // Runs last because it needs both the views and the adapter.
        initEmptyView(view);
    }

    @Override
    public void initListeners() {
        // Without a swipe layout there is no pull-to-refresh, but beginRefresh still loads data.
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    /** The refresh under the name the logistics tender pages call it by. */
    public final void refresh() {
        beginRefresh();
    }

    public final void beginRefresh() {
        // A refresh already in progress makes this call do nothing.
        if (this.loading) {
            return;
        }
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // The flag is set before onRefresh runs, so a nested call made during the request is
        // ignored.
        this.loading = true;
        onRefresh();
    }

    public final A getAdapter() {
        // Throws UninitializedPropertyAccessException when called before initViews has created the
        // adapter.
        A adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    @Override
    public final void onLoadMore(int position, int currentPage) {
        // Same pipeline as onRefresh, but with no doFinally, so the loading flag and refresh
        // indicator are left alone; results go to FragmentLoadMoreObserver.
        io.reactivex.Observable source = app.lifecycle.LifecycleBinder.bindLifecycle(requestData(LoadType.LoadMore).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this).compose(new LoadingTransformer<>(this, null, 122));
        Context context = requireContext();
        source.subscribe(new FragmentLoadMoreObserver((BaseListAdapter<Object, eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>>, androidx.viewbinding.ViewBinding>) (BaseListAdapter) this, context));
    }

    @Override
    public final boolean onItemClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Example with a 500 ms interval: after a click accepted at 1000, a click at 1300 gives
        // 300 < 500 and is dropped. lastClickTime stays 1000, so a click at 1500 is accepted.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean allowed;
        // ignores clicks that follow the previous one too quickly
        if (elapsedRealtime - this.lastClickTime < this.clickInterval) {
            allowed = false;
        } else {
            this.lastClickTime = elapsedRealtime;
            allowed = true;
        }
        if (!allowed) {
            return false;
        }
        eu.davidea.flexibleadapter.items.IFlexible<?> item = getAdapter().getItem(position);
        // No item at the position means the click is not consumed.
        if (item == null) {
            return false;
        }
        // Progress items never reach the handlers.
        if (item instanceof com.zalroro.baselibrary.items.ProgressItem) {
            return false;
        }
        // A view id of -1 is View.NO_ID and routes to onItemClick. Any other id routes to
        // onItemChildClick.
        if (view.getId() == -1) {
            return onItemClick(position, item);
        }
        return onItemChildClick(item, view, position);
    }

    @Override
    public final void noMoreLoad(int newItemsSize) {
    }

    @Override
    public void onRefresh() {
        // Also called directly by SwipeRefreshLayout when the user pulls, which skips
        // beginRefresh's loading check; the doFinally below still clears the flag afterwards.
        io.reactivex.Observable source = app.lifecycle.LifecycleBinder.bindLifecycle(requestData(LoadType.Refresh).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this).compose(new LoadingTransformer<>(this, null, 122));
        // doFinally runs after completion, error or disposal, so the indicator stops and loading
        // resets on every outcome.
        io.reactivex.functions.Action callback = () -> {
            if (this.refreshLayout != null) {
                this.refreshLayout.setRefreshing(false);
            }
            this.loading = false;
        };
        io.reactivex.Observable observable = source.doFinally(callback);
        Context context = requireContext();
        observable.subscribe(new app.observer.BindingHolder(context) {
            @Override
            public final void onSuccess(Object object) {
                List list = (List) object;
                Intrinsics.checkNotNullParameter(list, "t");
                // The list is passed as a Refresh page, which replaces the whole data set.
                BaseListAdapter.this.onDataLoaded(LoadType.Refresh, list);
            }
        });
    }

    public void onDataLoaded(LoadType loadType, List<? extends M> datas) {
        Intrinsics.checkNotNullParameter(datas, "datas");
        // An empty refresh clears the list and removes the progress item, which stops further
        // load-more calls.
        if (loadType == LoadType.Refresh && datas.isEmpty()) {
            getAdapter().updateDataSet(null);
            getAdapter().setEndlessProgressItem(null);
            return;
        }
        ArrayList items = new ArrayList();
        for (M data : datas) {
            items.add(convertItem(data));
        }
        if (loadType == LoadType.Refresh) {
            getAdapter().updateDataSet(items);
            // A full page of 20 or more keeps the progress item so another page can be requested.
            // Example: 15 items removes it, and 20 items sets a new one from createHeaderItem.
            if (items.size() < 20) {
                getAdapter().setEndlessProgressItem(null);
            } else {
                getAdapter().setEndlessProgressItem(createHeaderItem());
            }
        } else if (loadType == LoadType.LoadMore) {
            // Appends the converted page through the adapter's load-more completion, even when the
            // page is empty.
            getAdapter().onLoadMoreComplete(items, -1L);
        }
    }

    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalroro.baselibrary.base.VBBaseListFragment$iniData$1", f = "VBBaseListFragment.kt", l = {}, m = "invokeSuspend")
    public final class InitDataSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

        public InitDataSuspend(kotlin.coroutines.Continuation<? super InitDataSuspend> continuation) {
            super(2, (kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
            // Each launch gets a fresh instance bound to the same fragment.
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InitDataSuspend((kotlin.coroutines.Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((InitDataSuspend) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            BaseListAdapter.this.beginRefresh();
            return Unit.INSTANCE;
        }

    }

}
