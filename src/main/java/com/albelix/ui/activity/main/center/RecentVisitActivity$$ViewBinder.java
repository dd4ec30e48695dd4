/*
 * Binds RecentVisitActivity's layout views into its fields: bind looks each one up by id and casts
 * it to the field's type, and unbind clears the same five fields.
 */
package com.albelix.ui.activity.main.center;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.albelix.ui.R;

public class RecentVisitActivity$$ViewBinder<T extends RecentVisitActivity> implements ButterKnife.ViewBinder<T> {
   @Override
   public void bind(ButterKnife.Finder finder, T target, Object source) {
      View view;
      // findRequiredView fails when the id is missing from the layout; the quoted field text names
      // the field in that failure.
      view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
      target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
      // The idVipBt view is stored in openVipBt; the id and field names differ, so renaming either
      // one must keep this pairing intact.
      view = (View) finder.findRequiredView(source, R.id.idVipBt, "field 'openVipBt'");
      target.openVipBt = (Button) finder.castView(view, R.id.idVipBt, "field 'openVipBt'");
      view = (View) finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
      target.emptyView = (RelativeLayout) finder.castView(view, R.id.emptyView, "field 'emptyView'");
      view = (View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayoutFinal'");
      target.swipeRefreshLayoutFinal = (SwipeRefreshLayoutFinal) finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayoutFinal'");
      view = (View) finder.findRequiredView(source, R.id.idRecentVisitRecycle, "field 'recyclerView'");
      target.recyclerView = (RecyclerViewFinal) finder.castView(view, R.id.idRecentVisitRecycle, "field 'recyclerView'");
   }

   @Override
   public void unbind(T target) {
      // Nulling the fields drops the activity's references to the views once unbound; any code
      // that touches them afterwards sees null.
      target.toolbar = null;
      target.openVipBt = null;
      target.emptyView = null;
      target.swipeRefreshLayoutFinal = null;
      target.recyclerView = null;
   }
}
