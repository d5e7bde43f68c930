/*
 * Feeds LogisticsOrderFragment's pager one FragmentOrderList per menu entry. It reads the host's
 * lazy menu list both for the page count and for each page's argument.
 */
package app.order.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.logistics.ui.FragmentOrderList;

import zalbetor.apk.ui.mine.logistics.ActivityOrder;

public final class LogisticsPagerAdapter extends FragmentStateAdapter {
    public final LogisticsOrderFragment fragment;

    public LogisticsPagerAdapter(LogisticsOrderFragment fragment) {
        // Ties the page fragments to the host's child fragment manager and lifecycle.
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return fragment.getMenuItems().size();
    }

    @Override
    public final Fragment createFragment(int position) {
        ActivityOrder.OrderMenu menu = fragment.getMenuItems().get(position);
        Bundle bundle = new Bundle();
        // Each page reads its entry under the key "menu". Position 0 gets the entry with the null
        // code.
        bundle.putParcelable("menu", menu);
        Fragment listFragment = new FragmentOrderList();
        listFragment.setArguments(bundle);
        return listFragment;
    }
}
