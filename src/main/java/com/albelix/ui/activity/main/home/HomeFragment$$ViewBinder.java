/*
 * Fills and clears the four @Bind view fields of HomeFragment. bind looks up each id in the source
 * view, casts the view to the field's type and assigns it. unbind sets the same fields back to
 * null so the fragment stops holding its views.
 */
package com.albelix.ui.activity.main.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a missing id raises an error whose message uses the field
        // description given here.
        view = finder.findRequiredView(source, R.id.viewpager_home, "field 'viewPagerHome'");
        target.viewPagerHome = finder.castView(view, R.id.viewpager_home, "field 'viewPagerHome'");
        view = finder.findRequiredView(source, R.id.tablayout_home, "field 'tabLayoutHome'");
        target.tabLayoutHome = finder.castView(view, R.id.tablayout_home, "field 'tabLayoutHome'");
        view = finder.findRequiredView(source, R.id.imagebutton_search, "field 'imagebutton_search'");
        target.imagebutton_search = finder.castView(view, R.id.imagebutton_search, "field 'imagebutton_search'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        target.viewPagerHome = null;
        target.tabLayoutHome = null;
        target.imagebutton_search = null;
        target.toolbar = null;
    }
}
