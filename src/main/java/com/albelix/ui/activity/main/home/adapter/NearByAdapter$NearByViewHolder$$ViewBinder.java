/*
 * Connects a nearby-user row holder to its views. bind finds each of six required views by id in
 * the source row, casts it to the matching field's type and stores it on the target. unbind nulls
 * the same fields. The fields are usable only after bind and until unbind.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class NearByAdapter$NearByViewHolder$$ViewBinder<T extends NearByAdapter.NearByViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the quoted field name appears in its message.
    view = finder.findRequiredView(source, R.id.id_nearby_item_head, "field 'headerIv'");
    target.headerIv = finder.castView(view, R.id.id_nearby_item_head, "field 'headerIv'");
    view = finder.findRequiredView(source, R.id.id_nearby_item_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.id_nearby_item_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.id_nearby_item_age, "field 'ageTv'");
    target.ageTv = finder.castView(view, R.id.id_nearby_item_age, "field 'ageTv'");
    view = finder.findRequiredView(source, R.id.id_nearby_item_bodyh, "field 'heightTv'");
    target.heightTv = finder.castView(view, R.id.id_nearby_item_bodyh, "field 'heightTv'");
    view = finder.findRequiredView(source, R.id.id_nearby_item_kl, "field 'distanceTv'");
    target.distanceTv = finder.castView(view, R.id.id_nearby_item_kl, "field 'distanceTv'");
    view = finder.findRequiredView(source, R.id.id_say_hi, "field 'hiIv'");
    target.hiIv = finder.castView(view, R.id.id_say_hi, "field 'hiIv'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.headerIv = null;
    target.nameTv = null;
    target.ageTv = null;
    target.heightTv = null;
    target.distanceTv = null;
    target.hiIv = null;
  }
}
