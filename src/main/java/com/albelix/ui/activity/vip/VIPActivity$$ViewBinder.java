/*
 * Connects VIPActivity's toolbar, its two pay buttons, the service button and the ad image to
 * their layout views by id, and nulls all five fields on unbind. Each lookup is required, so a
 * missing view stops binding with an error that names the field.
 */
package com.albelix.ui.activity.vip;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class VIPActivity$$ViewBinder<T extends VIPActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The field names differ from the ids here: idVipActivityBt fills payActivityBt and idVipBt
    // fills payVipBt.
    view = finder.findRequiredView(source, R.id.idVipActivityBt, "field 'payActivityBt'");
    target.payActivityBt = finder.castView(view, R.id.idVipActivityBt, "field 'payActivityBt'");
    view = finder.findRequiredView(source, R.id.idVipBt, "field 'payVipBt'");
    target.payVipBt = finder.castView(view, R.id.idVipBt, "field 'payVipBt'");
    view = finder.findRequiredView(source, R.id.idKfBt, "field 'kfBt'");
    target.kfBt = finder.castView(view, R.id.idKfBt, "field 'kfBt'");
    view = finder.findRequiredView(source, R.id.iv_ad_pic, "field 'iv_ad_pic'");
    target.iv_ad_pic = finder.castView(view, R.id.iv_ad_pic, "field 'iv_ad_pic'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.payActivityBt = null;
    target.payVipBt = null;
    target.kfBt = null;
    target.iv_ad_pic = null;
  }
}
