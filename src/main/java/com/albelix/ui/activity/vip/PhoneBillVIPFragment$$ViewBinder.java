package com.albelix.ui.activity.vip;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

/**
 * Binds PhoneBillVIPFragment's mListView to idNewsListView, the same id that ChargeFragment looks
 * up in its own layout, and sets the field back to null on unbind.
 */
public class PhoneBillVIPFragment$$ViewBinder<T extends PhoneBillVIPFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.idNewsListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.idNewsListView, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
