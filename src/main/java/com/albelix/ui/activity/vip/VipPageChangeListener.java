package com.albelix.ui.activity.vip;

import android.support.v4.view.ViewPager;

/**
 * Moves the tab highlight to the page the pager settles on, so swipes and tab taps stay in step.
 */
class VipPageChangeListener implements ViewPager.OnPageChangeListener {
    final VIPActivity activity;

    VipPageChangeListener(VIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Called once a page is chosen, by swipe or setCurrentItem alike; scroll offsets are
        // ignored.
        activity.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
