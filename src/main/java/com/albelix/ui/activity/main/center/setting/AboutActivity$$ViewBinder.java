/*
 * ButterKnife binder that fills AboutActivity's toolbar and idAppVersion fields from the inflated
 * view tree and clears them on unbind. Both lookups are required, so a layout missing either id
 * fails at bind time. castView converts each found view to its field's type.
 */
package com.albelix.ui.activity.main.center.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.idAppVersion, "field 'idAppVersion'");
    target.idAppVersion = finder.castView(view, R.id.idAppVersion, "field 'idAppVersion'");
  }

  /**
   * Nulling the fields drops the view references, so they must not be used after unbind.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.idAppVersion = null;
  }
}
