/*
 * Connects a recommendation row holder to its views. bind finds six required views by id in the
 * source row, casts each to its field's type and stores it. unbind nulls all six fields. The view
 * with id id_item_name is stored in textViewNameAge.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class RecommandAdapter$RecommandAdapterViewHolder$$ViewBinder<T extends RecommandAdapter.RecommandAdapterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, naming the quoted field in its message.
    view = finder.findRequiredView(source, R.id.id_item_head, "field 'head'");
    target.head = finder.castView(view, R.id.id_item_head, "field 'head'");
    view = finder.findRequiredView(source, R.id.id_item_name, "field 'textViewNameAge'");
    target.textViewNameAge = finder.castView(view, R.id.id_item_name, "field 'textViewNameAge'");
    view = finder.findRequiredView(source, R.id.id_item_distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.id_item_distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.id_item_city, "field 'city'");
    target.city = finder.castView(view, R.id.id_item_city, "field 'city'");
    view = finder.findRequiredView(source, R.id.id_item_age, "field 'age'");
    target.age = finder.castView(view, R.id.id_item_age, "field 'age'");
    view = finder.findRequiredView(source, R.id.id_item_online_time, "field 'onlineTime'");
    target.onlineTime = finder.castView(view, R.id.id_item_online_time, "field 'onlineTime'");
  }

  /**
   * Leaves no view reference on the holder.
   */
  @Override public void unbind(T target) {
    target.head = null;
    target.textViewNameAge = null;
    target.distance = null;
    target.city = null;
    target.age = null;
    target.onlineTime = null;
  }
}
