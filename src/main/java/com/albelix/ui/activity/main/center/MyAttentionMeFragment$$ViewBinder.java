/*
 * Looks up MyAttentionMeFragment's list, empty-state panel, VIP button and refresh layout in the
 * given source, which is the inflated fragment view, and stores each in the matching field; unbind
 * sets all four back to null.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.albelix.ui.R;

public class MyAttentionMeFragment$$ViewBinder<T extends com.albelix.ui.activity.main.center.MyAttentionMeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * All four lookups are required, so a layout lacking one of these ids, or holding a view of
   * another type under it, makes bind throw with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.idAttentionMeRecycleView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.idAttentionMeRecycleView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.idVipBt, "field 'vipBt'");
    target.vipBt = finder.castView(view, R.id.idVipBt, "field 'vipBt'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayoutFinal'");
    target.refreshLayoutFinal = finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayoutFinal'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.emptyView = null;
    target.vipBt = null;
    target.refreshLayoutFinal = null;
  }
}
