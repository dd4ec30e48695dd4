/*
 * Looks up MyAttentionActivity's toolbar, tab strip and pager by their view ids in the given
 * source and assigns each to the matching field of the target; unbind clears the same three
 * fields.
 */
package com.albelix.ui.activity.main.center;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class MyAttentionActivity$$ViewBinder<T extends com.albelix.ui.activity.main.center.MyAttentionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: findRequiredView throws when the id is missing, and castView throws
   * when the view is not of the field's type, with the quoted field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.idAttionTab, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.idAttionTab, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager_attention, "field 'pager'");
    target.pager = finder.castView(view, R.id.viewpager_attention, "field 'pager'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tabLayout = null;
    target.pager = null;
  }
}
