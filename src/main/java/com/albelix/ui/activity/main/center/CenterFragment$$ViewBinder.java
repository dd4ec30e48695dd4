/*
 * Copies twelve views from an inflated layout into the matching package-visible fields of a
 * CenterFragment, and clears them again on unbind. bind must run once the layout exists and before
 * any code reads those fields. unbind leaves every one of those fields null, so later reads must
 * check for null.
 */
package com.albelix.ui.activity.main.center;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

/**
 * Generic over CenterFragment and its subclasses, so one binder serves all of them and writes
 * straight into the fields they inherit.
 */
public class CenterFragment$$ViewBinder<T extends CenterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first looks the id up in source and fails with the quoted field name if it
   * is absent, then casts the view to the field's declared type. One missing or mistyped view
   * stops binding at that point and leaves the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.id_center_name, "field 'id_center_name'");
    target.id_center_name = finder.castView(view, R.id.id_center_name, "field 'id_center_name'");
    view = finder.findRequiredView(source, R.id.id_center_head, "field 'headView'");
    target.headView = finder.castView(view, R.id.id_center_head, "field 'headView'");
    view = finder.findRequiredView(source, R.id.id_center_vip, "field 'vipBt'");
    target.vipBt = finder.castView(view, R.id.id_center_vip, "field 'vipBt'");
    view = finder.findRequiredView(source, R.id.id_center_phone, "field 'phoneBt'");
    target.phoneBt = finder.castView(view, R.id.id_center_phone, "field 'phoneBt'");
    // Here the resource id and the field name differ, so renaming either one means editing this
    // pair and the annotation on the fragment together.
    view = finder.findRequiredView(source, R.id.idLaif, "field 'visitorsItem'");
    target.visitorsItem = finder.castView(view, R.id.idLaif, "field 'visitorsItem'");
    view = finder.findRequiredView(source, R.id.idAttention, "field 'attentionItem'");
    target.attentionItem = finder.castView(view, R.id.idAttention, "field 'attentionItem'");
    view = finder.findRequiredView(source, R.id.idSelfPhotos, "field 'selfPhotosItem'");
    target.selfPhotosItem = finder.castView(view, R.id.idSelfPhotos, "field 'selfPhotosItem'");
    view = finder.findRequiredView(source, R.id.idSelfData, "field 'selfDataItem'");
    target.selfDataItem = finder.castView(view, R.id.idSelfData, "field 'selfDataItem'");
    view = finder.findRequiredView(source, R.id.idSetting, "field 'settingItem'");
    target.settingItem = finder.castView(view, R.id.idSetting, "field 'settingItem'");
    view = finder.findRequiredView(source, R.id.idFriendsTj, "field 'friendsItem'");
    target.friendsItem = finder.castView(view, R.id.idFriendsTj, "field 'friendsItem'");
    view = finder.findRequiredView(source, R.id.id_center_id, "field 'id_center_id'");
    target.id_center_id = finder.castView(view, R.id.id_center_id, "field 'id_center_id'");
  }

  /**
   * Nulls the same twelve fields that bind sets, so the fragment holds no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.id_center_name = null;
    target.headView = null;
    target.vipBt = null;
    target.phoneBt = null;
    target.visitorsItem = null;
    target.attentionItem = null;
    target.selfPhotosItem = null;
    target.selfDataItem = null;
    target.settingItem = null;
    target.friendsItem = null;
    target.id_center_id = null;
  }
}
