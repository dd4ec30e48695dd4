/*
 * Binds NearbyFragment's five annotated view fields to their ids in the inflated layout, and nulls
 * them again on unbind. Each findRequiredView call fails when its id is missing, naming the field
 * in the message. castView then converts each view to the field's declared type.
 */
package com.albelix.ui.activity.main.nearby;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.albelix.ui.R;

public class NearbyFragment$$ViewBinder<T extends NearbyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view the fragment passes to ButterKnife.bind, so every id must be inside
   * that layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_nearby_recycleview, "field 'nearByRecycleView'");
    target.nearByRecycleView = finder.castView(view, R.id.id_nearby_recycleview, "field 'nearByRecycleView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.idNearByHiBt, "field 'hiBt'");
    target.hiBt = finder.castView(view, R.id.idNearByHiBt, "field 'hiBt'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.idRefresh, "field 'refreshNext'");
    target.refreshNext = finder.castView(view, R.id.idRefresh, "field 'refreshNext'");
  }

  /**
   * Clears the references so the fragment stops holding views from a destroyed layout.
   */
  @Override public void unbind(T target) {
    target.nearByRecycleView = null;
    target.refreshLayout = null;
    target.hiBt = null;
    target.toolbar = null;
    target.refreshNext = null;
  }
}
