/*
 * Connects the other-user photo screen's grid, refresh layout and toolbar fields to their layout
 * views, and clears them again. bind fetches each id from the source as a required view, casts it
 * and stores it on the target, naming the field for the finder's error text. unbind sets all three
 * fields to null.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class PicListUserActivity$$ViewBinder<T extends PicListUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.idMyPicListView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.idMyPicListView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.refreshLayout = null;
    target.toolbar = null;
  }
}
