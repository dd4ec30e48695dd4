/*
 * Finds the city screen's list, refresh layout, search button and toolbar in the inflated layout
 * and stores them in CityFragment's fields. unbind nulls those fields.
 */
package com.albelix.ui.activity.main.home.city;

import android.view.View;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class CityFragment$$ViewBinder<T extends CityFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, quoting the field description, when the id is absent. castView
        // then converts the view to the field's declared type, so the layout and the field types
        // must agree.
        view = finder.findRequiredView(source, R.id.recyclerview_city, "field 'recyclerViewCity'");
        target.recyclerViewCity = finder.castView(view, R.id.recyclerview_city, "field 'recyclerViewCity'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.imagebutton_search, "field 'imagebutton_search'");
        target.imagebutton_search = finder.castView(view, R.id.imagebutton_search, "field 'imagebutton_search'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        // Drops the view references so the fragment does not hold views after unbinding.
        target.recyclerViewCity = null;
        target.refreshLayout = null;
        target.imagebutton_search = null;
        target.toolbar = null;
    }
}
