/*
 * A list item with a fixed layout and an empty binding: the view stays as inflated, and status is
 * a plain field set from outside.
 */
package com.zalroro.baselibrary.items;

import android.view.View;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import zalbetor.apk.R;

/**
 * Footer of a paged list, shown while the next page loads. status 5 marks a failed load: a click
 * on the footer then asks for the page again.
 */
public class ProgressItem extends AbstractFlexibleItem<FlexibleViewHolder> {
    /**
     * Starts at 0 until a caller sets it.
     */
    public int status;

    @Override
    public boolean equals(Object o) {
        // Identity equality: two footers never match, so the adapter treats each instance as its
        // own item and finds a footer only by that instance.
        return this == o;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals.
        return System.identityHashCode(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_progress;
    }

    @Override
    public FlexibleViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new FlexibleViewHolder(view, adapter) {
        };
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, FlexibleViewHolder holder, int position, List<Object> payloads) {
    }
}
