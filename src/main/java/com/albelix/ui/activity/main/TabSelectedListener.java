/*
 * Keeps the ViewPager in step with tab selection. When a tab is selected, the page at the same
 * index opens at once.
 */
package com.albelix.ui.activity.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

class TabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {

    final MainActivity activity;

    // Switches the page without the smooth-scroll animation
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tab's position matches the pager index because both follow the same fragment order.
        int position = tab.getPosition();

        activity.viewpager.setCurrentItem(position, false);
    }

    TabSelectedListener(MainActivity activity, ViewPager tabLayout) {
        // The ViewPager argument goes to the superclass, although this override drives
        // activity.viewpager directly.
        super(tabLayout);

        this.activity = activity;
    }
}
