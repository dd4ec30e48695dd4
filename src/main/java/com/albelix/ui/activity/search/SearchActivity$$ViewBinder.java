/*
 * Connects SearchActivity's view fields to its layout: bind looks up each required view by id from
 * the source and casts it into the matching field, and unbind sets all nine of those fields back
 * to null. SearchActivity reads these fields directly, and its showConsumer checks rl_show for
 * null so that a result arriving after unbind is skipped.
 */
package com.albelix.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last argument names the field for the error raised when the view is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.et_search_text, "field 'et_search_text'");
    target.et_search_text = finder.castView(view, R.id.et_search_text, "field 'et_search_text'");
    view = finder.findRequiredView(source, R.id.rl_cancel, "field 'rl_cancel'");
    target.rl_cancel = finder.castView(view, R.id.rl_cancel, "field 'rl_cancel'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    view = finder.findRequiredView(source, R.id.rl_show, "field 'rl_show'");
    target.rl_show = finder.castView(view, R.id.rl_show, "field 'rl_show'");
    // The result card's views use the id_attention_item ids, which map here onto the header, name,
    // age, height and time fields.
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

  @Override public void unbind(T target) {
    target.et_search_text = null;
    target.rl_cancel = null;
    target.tv_cancel = null;
    target.rl_show = null;
    target.headerIv = null;
    target.nameTv = null;
    target.ageTv = null;
    target.heightTv = null;
    target.timeTv = null;
  }
}
