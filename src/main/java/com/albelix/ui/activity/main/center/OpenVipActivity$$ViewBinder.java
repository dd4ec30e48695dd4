/*
 * Binds OpenVipActivity's toolbar, news list, the two plan buttons and the customer-service image
 * button from the activity's content view into its fields; unbind sets all five to null.
 */
package com.albelix.ui.activity.main.center;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class OpenVipActivity$$ViewBinder<T extends com.albelix.ui.activity.main.center.OpenVipActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required: a missing view, or one of another type, makes bind throw and name the
   * field. idVipBt is the same id the follower page's VIP button uses.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.idNewsListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.idNewsListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.idVipActivityBt, "field 'payActivityBt'");
    target.payActivityBt = finder.castView(view, R.id.idVipActivityBt, "field 'payActivityBt'");
    view = finder.findRequiredView(source, R.id.idVipBt, "field 'payVipBt'");
    target.payVipBt = finder.castView(view, R.id.idVipBt, "field 'payVipBt'");
    view = finder.findRequiredView(source, R.id.idKfBt, "field 'kfBt'");
    target.kfBt = finder.castView(view, R.id.idKfBt, "field 'kfBt'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mListView = null;
    target.payActivityBt = null;
    target.payVipBt = null;
    target.kfBt = null;
  }
}
