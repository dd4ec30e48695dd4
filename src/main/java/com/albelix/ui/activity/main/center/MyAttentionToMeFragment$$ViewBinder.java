/*
 * Binds MyAttentionToMeFragment's list, empty-state panel and refresh layout from the inflated
 * fragment view into its fields, and unbind sets the three fields to null.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.albelix.ui.R;

public class MyAttentionToMeFragment$$ViewBinder<T extends com.albelix.ui.activity.main.center.MyAttentionToMeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The list uses the same id as on the other follower page, so this layout must also contain
   * idAttentionMeRecycleView; a missing id or a wrong view type makes bind throw.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.idAttentionMeRecycleView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.idAttentionMeRecycleView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayoutFinal'");
    target.refreshLayoutFinal = finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayoutFinal'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.emptyView = null;
    target.refreshLayoutFinal = null;
  }
}
