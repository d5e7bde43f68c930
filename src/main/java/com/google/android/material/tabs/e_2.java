// Stands for com.google.android.material.tabs.TabLayoutMediator (Material), under its name in the build.
package com.google.android.material.tabs;

public final class e_2 {
    public final TabLayoutMediator mediator;

    public e_2(TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    /** TabLayoutMediator.attach. */
    public void a() {
        mediator.attach();
    }

    /** TabLayoutMediator.TabConfigurationStrategy, whose onConfigureTab the build names g. */
    public interface b_2 extends TabLayoutMediator.TabConfigurationStrategy {
        void g(TabLayout.Tab tab, int position);

        @Override
        default void onConfigureTab(TabLayout.Tab tab, int position) {
            g(tab, position);
        }
    }
}
