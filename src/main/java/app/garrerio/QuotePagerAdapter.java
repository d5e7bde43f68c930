/*
 * Supplies one chart page per title to the landscape quote pager. Positions 0 and 1 come from
 * GarreRioFragment2's factory, and every later position is a GarreRioFragment that carries its
 * position under "index"; with five titles, position 4 gets index 4.
 */
package app.garrerio;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情Pager适配器
 */
public final class QuotePagerAdapter extends FragmentStateAdapter {
    /** 标签标题 */
    public final List<String> titles;

    @Override
    public final Fragment createFragment(int position) {
        if (position != 0 && position != 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", position);
            Fragment fragment = new GarreRioFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
        return GarreRioFragment2.Factory.newInstance(position);
    }

    @Override
    public final int getItemCount() {
        return this.titles.size();
    }

    public QuotePagerAdapter(QuoteInfoLandFragment fragment, ArrayList titles) {
        super(fragment);
        this.titles = titles;
    }
}
