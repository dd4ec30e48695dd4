/*
 * Connects the own-photo list screen's five widget fields, including the grid, refresh layout,
 * edit toggle and delete bar, to their layout views, and clears them afterwards. bind finds each
 * id in the source through the finder as a required view, casts it and assigns the matching target
 * field, passing the field name for the finder's error text. unbind nulls the same five fields.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class PicListMineActivity$$ViewBinder<T extends PicListMineActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.idMyPicListView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.idMyPicListView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.idPicEditBt, "field 'editBt'");
    target.editBt = finder.castView(view, R.id.idPicEditBt, "field 'editBt'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
    target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.refreshLayout = null;
    target.editBt = null;
    target.toolbar = null;
    target.tv_delete = null;
  }
}
