/*
 * Builds one OrderListFragment per status item of OrderStatusFragment and passes that item as the
 * page's argument.
 */
package app.order.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class OrderStatusPagerAdapter extends FragmentStateAdapter {
    public final OrderStatusFragment fragment;

    public OrderStatusPagerAdapter(OrderStatusFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        // Matches the tab count, since the mediator labels the tabs from the same list.
        return fragment.statusItems.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        OrderStatusFragment.OrderStatusItem item = fragment.statusItems.get(position);
        Bundle bundle = new Bundle();
        // Uses the same "menu" key as LogisticsPagerAdapter, but the value here is an
        // OrderStatusItem. For example, position 3 carries code 5.
        bundle.putParcelable("menu", item);
        Fragment listFragment = new OrderListFragment();
        listFragment.setArguments(bundle);
        return listFragment;
    }
}
