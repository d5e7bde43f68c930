package app.garrerio;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Names the quote detail's range tabs (分时, 5日, 日k, 周k, 月K) from its list of titles, one per
 * page. It stands for the branches of the R8 lambda groups CallbackDispatcher (kind 8) and
 * ActivityResultAdapter (kind 11) that the portrait and landscape fragments create.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<String> titles;

    public TabTitleStrategy(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }
}
