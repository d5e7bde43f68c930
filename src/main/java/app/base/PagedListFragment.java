/*
 * Adapts ViewBindingAdapter to a subclass API: each base hook is overridden as final and forwards
 * to a renamed method, and several of those methods call the base implementation themselves. A
 * subclass that overrides such a method without calling super therefore drops the base behavior;
 * for example, an onViewCreated override skips the empty view setup. The fragment callbacks run
 * the base code first and then the short-named hook, except onDestroyView, which runs b0 before
 * tearing down.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eu.davidea.flexibleadapter.items.IFlexible;

import io.reactivex.Observable;

import java.util.List;

/**
 * The list base of ViewBindingAdapter under the names and the type order (binding first, row model
 * second) that the Home tab uses: its steps (data source, row, header, data set, view pager, tabs,
 * listeners) and the fragment callbacks it overrides under their short names (h0 when resumed, f0
 * when hidden or shown, b0 when the view goes away).
 */
public abstract class PagedListFragment<VB extends androidx.viewbinding.ViewBinding, M> extends ViewBindingAdapter<M, VB> {

    public PagedListFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }

    /** The stream the list loads its rows from (requestData). */
    public abstract Observable<List<M>> createDataSource(LoadType loadType);

    /** The row of one model (convertItem). */
    public abstract IFlexible<?> createItem(M model);

    /** The footer shown while the next page loads, or null for a list without pages (createHeaderItem). */
    public abstract IFlexible<?> getHeaderModel();

    @Override
    public final Observable requestData(LoadType type) {
        return createDataSource(type);
    }

    @Override
    public final IFlexible<?> convertItem(M data) {
        return createItem(data);
    }

    @Override
    public final IFlexible<?> createHeaderItem() {
        return getHeaderModel();
    }

    /** Sets up the empty view once the adapter exists (initEmptyView). */
    public void onViewCreated(View view) {
        // This method takes one View, so it is an overload and not Fragment.onViewCreated(View,
        // Bundle); the fragment framework never calls it directly.
        super.initEmptyView(view);
    }

    @Override
    public final void initEmptyView(View view) {
        onViewCreated(view);
    }

    /**
     * Default for initRecyclerView; overriding it without calling super means the base
     * implementation is not run.
     */
    public void onInitRecyclerView(View view) {
        super.initRecyclerView(view);
    }

    @Override
    public final void initRecyclerView(View view) {
        onInitRecyclerView(view);
    }

    /** The list's views first, then the view pager, then its tabs. */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Runs after super.initViews, so the list views already exist when the pager and then the
        // tabs are set up.
        initViewPager(view);
        initTabs();
    }

    public void initViewPager(View view) {
    }

    public void initTabs() {
    }

    @Override
    public void initListeners() {
        // Base listeners are attached before the subclass's bindListeners.
        super.initListeners();
        bindListeners();
    }

    public void bindListeners() {
    }

    /** A tap on a row itself. */
    @Override
    public boolean onItemClick(int position, IFlexible<?> model) {
        // Taps on rows are not handled by default; subclasses override this to react to them.
        return false;
    }

    /** Takes a loaded list (onDataLoaded). */
    public void setData(LoadType loadType, List<M> data) {
        super.onDataLoaded(loadType, data);
    }

    @Override
    public final void onDataLoaded(LoadType loadType, List<? extends M> datas) {
        // The cast is unchecked and only re-types the same list so that setData can take List<M>.
        setData(loadType, (List<M>) datas);
    }

    /** Loads the list again, as a pull on the refresh layout does. */
    public final void reloadData() {
        beginRefresh();
    }

    public final SwipeRefreshLayout getSwipeRefresh() {
        return refreshLayout;
    }

    @Override
    public final void initArguments(Bundle arguments) {
        // Arguments go to onRestore, which does nothing unless overridden.
        onRestore(arguments);
    }

    /** Reads the fragment's arguments. */
    public void onRestore(Bundle bundle) {
    }

    @Override
    public void onResume() {
        super.onResume();
        h0();
    }

    /** Fragment.onResume under its short name. */
    public void h0() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        f0(hidden);
    }

    /** Fragment.onHiddenChanged under its short name. */
    public void f0(boolean hidden) {
    }

    @Override
    public void onDestroyView() {
        // b0 runs before super.onDestroyView, so a subclass still sees its views while it releases
        // them.
        b0();
        super.onDestroyView();
    }

    /** Fragment.onDestroyView under its short name. */
    public void b0() {
    }
}
