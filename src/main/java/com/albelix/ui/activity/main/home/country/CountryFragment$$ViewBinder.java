/*
 * Binds a CountryFragment's grid and swipe-refresh fields to views looked up by resource id, and
 * clears both fields on unbind.
 */
package com.albelix.ui.activity.main.home.country;

import android.view.View;

import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.GridViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.albelix.ui.R;

public class CountryFragment$$ViewBinder<T extends CountryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is the required form of lookup: if the layout lacks this id, binding fails
    // and reports the quoted field description.
    view = finder.findRequiredView(source, R.id.recyclerview_country, "field 'recyclerview_country'");
    target.recyclerview_country = finder.castView(view, R.id.recyclerview_country, "field 'recyclerview_country'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayout'");
  }

  /**
   * After unbind both fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.recyclerview_country = null;
    target.refreshLayout = null;
  }
}
