/*
 * Binds ChargeFragment's list field to the idNewsListView view inside its root view and clears the
 * field on unbind; binding fails if that view is missing.
 */
package com.albelix.ui.activity.vip;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class ChargeFragment$$ViewBinder<T extends ChargeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.idNewsListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.idNewsListView, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
