/*
 * ButterKnife binder that assigns HDActivity's toolbar and its WebView, which is looked up by id
 * wb_active although the field is named webView. Both views are required, so a missing id fails
 * binding; unbind nulls both references.
 */
package com.albelix.ui.activity.main.center.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class HDActivity$$ViewBinder<T extends HDActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.wb_active, "field 'webView'");
    target.webView = finder.castView(view, R.id.wb_active, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webView = null;
  }
}
