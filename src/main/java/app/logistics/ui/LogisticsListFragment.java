/*
 * Makes BaseListAdapter's hooks final and routes each one to a method under a new name. A subclass
 * must implement loadPayStatus, createItem and restoreArguments, and may override onEmptyView,
 * setupRecyclerView and onBindViews. The overridable ones reach the base behaviour through super,
 * so an override that leaves out super drops that behaviour.
 */
package app.logistics.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseListAdapter;
import app.base.LoadType;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * The list base under the names the logistics money list (LogisticsMoneyFragment) uses for its
 * hooks: each hook of BaseListAdapter calls the one of the same job here.
 */
public abstract class LogisticsListFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseListAdapter<Object, FlexibleAdapter<IFlexible<?>>, VB> {

    public LogisticsListFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /** The page's request (requestData). */
    public abstract io.reactivex.Observable<?> loadPayStatus(LoadType loadType);

    /** One row of a loaded model (convertItem). */
    public abstract IFlexible<?> createItem(Object model);

    /** Reads the fragment's arguments, when it has any (initArguments). */
    public abstract void restoreArguments(Bundle bundle);

    @Override
    public final io.reactivex.Observable requestData(LoadType type) {
        return loadPayStatus(type);
    }

    @Override
    public final IFlexible<?> convertItem(Object data) {
        return createItem(data);
    }

    @Override
    public final void initArguments(Bundle arguments) {
        // Null arguments never reach restoreArguments, so subclasses need no null check.
        if (arguments != null) {
            restoreArguments(arguments);
        }
    }

    @Override
    public final void initEmptyView(View view) {
        onEmptyView(view);
    }

    public void onEmptyView(View view) {
        super.initEmptyView(view);
    }

    @Override
    public final void initRecyclerView(View view) {
        setupRecyclerView(view);
    }

    public void setupRecyclerView(View view) {
        super.initRecyclerView(view);
    }

    /** A tap on a row (for views without an id). */
    @Override
    public boolean onItemClick(int position, IFlexible<?> item) {
        // By default a tap does nothing and false is returned for every row.
        return false;
    }

    @Override
    public final void initListeners() {
        // The base listeners are set first, so a listener that onBindViews sets on the same view
        // replaces the base one.
        super.initListeners();
        onBindViews();
    }

    /** Sets the page's own listeners, after the pull-to-refresh one. */
    public void onBindViews() {
    }

    /** The least time between two accepted taps on a row, in milliseconds. */
    public final int getDelay() {
        // Reads the inherited clickInterval; setDelay writes it with no range check, so a zero or
        // negative value is stored as given.
        return clickInterval;
    }

    public final void setDelay(int delay) {
        clickInterval = delay;
    }

    public final void showToast(String text) {
        showToastText(text);
    }

    /** Reloads the list (the success callbacks' name). */
    public final void refreshData() {
        refresh();
    }

    /**
     * Does the same as refreshData: both only call refresh.
     */
    public final void initParams() {
        refresh();
    }
}
