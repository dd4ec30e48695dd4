/*
 * Backs the main ViewPager with a fixed list of fragments. Page count and order follow that list,
 * and each tab title comes from the fragment's "tagName" argument.
 */
package com.albelix.ui.activity.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    /**
     * This constructor leaves fragments null, so the list must come through the two-argument
     * constructor before getItem or getCount runs.
     */
    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm);

        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes the list directly, so an index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Log.d("--------------", "---------------" + position);
        Fragment fragment = fragments.get(position);
        Bundle bundle = fragment.getArguments();
        // The default title is returned both when the fragment has no arguments and when "tagName"
        // is absent from them.
        return bundle == null ? "标题" : bundle.getString("tagName", "标题");
    }
}
