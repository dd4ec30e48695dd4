/*
 * ButterKnife binder for SettingActivity. It finds nine views by id and casts each into its field:
 * five clickable RelativeLayout rows, the exit CheckBox, two TextViews and the toolbar. Every
 * lookup is required, so a layout missing any id fails at bind time. castView fails if a view is
 * not of the field's type. unbind sets all nine fields back to null.
 */
package com.albelix.ui.activity.main.center.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // For the four rows the id and field name differ (idIdeaBack fills ideaBackItem), so a rename
    // must update the id, the field and the quoted string.
    view = finder.findRequiredView(source, R.id.idIdeaBack, "field 'ideaBackItem'");
    target.ideaBackItem = finder.castView(view, R.id.idIdeaBack, "field 'ideaBackItem'");
    view = finder.findRequiredView(source, R.id.idAppUpdate, "field 'appUpdateItem'");
    target.appUpdateItem = finder.castView(view, R.id.idAppUpdate, "field 'appUpdateItem'");
    view = finder.findRequiredView(source, R.id.idActivitys, "field 'activitysItem'");
    target.activitysItem = finder.castView(view, R.id.idActivitys, "field 'activitysItem'");
    view = finder.findRequiredView(source, R.id.idAbout, "field 'aboutItem'");
    target.aboutItem = finder.castView(view, R.id.idAbout, "field 'aboutItem'");
    view = finder.findRequiredView(source, R.id.idClear, "field 'idClear'");
    target.idClear = finder.castView(view, R.id.idClear, "field 'idClear'");
    // bt_exit is bound as a CheckBox even though it is used only as a clickable exit control.
    view = finder.findRequiredView(source, R.id.bt_exit, "field 'bt_exit'");
    target.bt_exit = finder.castView(view, R.id.bt_exit, "field 'bt_exit'");
    view = finder.findRequiredView(source, R.id.tv_setting_current_id, "field 'tv_setting_current_id'");
    target.tv_setting_current_id = finder.castView(view, R.id.tv_setting_current_id, "field 'tv_setting_current_id'");
    // The lookups are independent of each other, so their order does not matter.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'tv_cache_size'");
    target.tv_cache_size = finder.castView(view, R.id.tv_cache_size, "field 'tv_cache_size'");
  }

  /**
   * After this the activity's view fields are null and must not be used.
   */
  @Override public void unbind(T target) {
    target.ideaBackItem = null;
    target.appUpdateItem = null;
    target.activitysItem = null;
    target.aboutItem = null;
    target.idClear = null;
    target.bt_exit = null;
    target.tv_setting_current_id = null;
    target.toolbar = null;
    target.tv_cache_size = null;
  }
}
