/*
 * A RecyclerView scroll listener that holds a FastScroller and checks on each scroll whether that
 * scroller is enabled.
 */
package app.scroll;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.fastscroller.FastScroller;

public final class FastScrollerListener extends RecyclerView.OnScrollListener {

    public final FastScroller fastScroller;

    public FastScrollerListener(FastScroller fastScroller) {
        this.fastScroller = fastScroller;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.fastScroller.isEnabled()) {
            this.fastScroller.getClass();
        }
    }

}
