/*
 * Connects a recent-visitor row holder to its views. bind finds five required views by id in the
 * source row, casts each to its field's type and assigns it. unbind sets the same five fields to
 * null.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class RecentVisitAdapter$RecentVisitViewHolder$$ViewBinder<T extends RecentVisitAdapter.RecentVisitViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id and reports the quoted field name.
    view = finder.findRequiredView(source, R.id.id_attention_item_head, "field 'headerIv'");
    target.headerIv = finder.castView(view, R.id.id_attention_item_head, "field 'headerIv'");
    view = finder.findRequiredView(source, R.id.id_attention_item_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.id_attention_item_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.id_attention_item_age, "field 'ageTv'");
    target.ageTv = finder.castView(view, R.id.id_attention_item_age, "field 'ageTv'");
    view = finder.findRequiredView(source, R.id.id_attention_item_bodyh, "field 'heightTv'");
    target.heightTv = finder.castView(view, R.id.id_attention_item_bodyh, "field 'heightTv'");
    view = finder.findRequiredView(source, R.id.id_attention_item_time, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.id_attention_item_time, "field 'timeTv'");
  }

  /**
   * After this the holder holds no reference to the row's views.
   */
  @Override public void unbind(T target) {
    target.headerIv = null;
    target.nameTv = null;
    target.ageTv = null;
    target.heightTv = null;
    target.timeTv = null;
  }
}
