/*
 * Supplies ViewPager2 pages for a parent fragment, one page per string in items; the adapter uses
 * only the size of the list, never the strings themselves.
 */
package app.garrerio;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TrendPagerAdapter extends FragmentStateAdapter {
  public final List<String> items;

  public TrendPagerAdapter(Fragment fragment, ArrayList<String> items) {
    super(fragment);
    this.items = items;
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public Fragment createFragment(int position) {
    // Pages 0 and 1 come from the factory; later pages receive their index as an argument.
    if (position == 0 || position == 1) {
      return GarreRioFragment2.Factory.newInstance(position);
    } else {
      // For example, position 2 gives a GarreRioFragment whose arguments hold index = 2.
      Bundle args = new Bundle();
      args.putInt("index", position);
      Fragment fragment = new GarreRioFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
