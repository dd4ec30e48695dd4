/*
 * Serves ViewPager pages from a fixed list of fragments. Each tab's title is the fragment's
 * "tagName" argument, with a constant fallback.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    /**
     * Leaves the fragment list unset; getItem, getCount and getPageTitle need the two-argument
     * constructor.
     */
    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each fragment must have an arguments Bundle, as CityFragment.newInstance provides; a
        // missing "tagName" key falls back to the default string.
        return fragments.get(position).getArguments().
                getString("tagName", "标题");
    }
}
