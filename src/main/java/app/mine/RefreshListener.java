/*
 * Passes the swipe-to-refresh gesture on to the fragment's refresh method.
 */
package app.mine;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MineFragment fragment;

    public RefreshListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.refresh();
    }
}
