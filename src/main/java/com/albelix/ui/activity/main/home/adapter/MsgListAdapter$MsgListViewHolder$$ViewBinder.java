/*
 * Connects a message-row holder to its views. bind looks up each required view by id in the source
 * row, casts it to the type of the matching holder field and stores it there. unbind sets those
 * six fields back to null. bind must run before any field is used, since the views come only from
 * the row passed as source.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class MsgListAdapter$MsgListViewHolder$$ViewBinder<T extends MsgListAdapter.MsgListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row, and its error text carries the
    // quoted field name so the missing view can be traced.
    view = finder.findRequiredView(source, R.id.idConversationItemDel, "field 'deleteCb'");
    target.deleteCb = finder.castView(view, R.id.idConversationItemDel, "field 'deleteCb'");
    view = finder.findRequiredView(source, R.id.listHead, "field 'head'");
    target.head = finder.castView(view, R.id.listHead, "field 'head'");
    view = finder.findRequiredView(source, R.id.listUncount, "field 'unCount'");
    target.unCount = finder.castView(view, R.id.listUncount, "field 'unCount'");
    view = finder.findRequiredView(source, R.id.listName, "field 'name'");
    target.name = finder.castView(view, R.id.listName, "field 'name'");
    view = finder.findRequiredView(source, R.id.listContent, "field 'content'");
    target.content = finder.castView(view, R.id.listContent, "field 'content'");
    view = finder.findRequiredView(source, R.id.listTime, "field 'time'");
    target.time = finder.castView(view, R.id.listTime, "field 'time'");
  }

  /**
   * After this the holder keeps no reference to the row's views.
   */
  @Override public void unbind(T target) {
    target.deleteCb = null;
    target.head = null;
    target.unCount = null;
    target.name = null;
    target.content = null;
    target.time = null;
  }
}
