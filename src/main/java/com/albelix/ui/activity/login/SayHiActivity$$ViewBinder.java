/*
 * Wires SayHiActivity's five bound fields to its layout. bind finds each required view by id,
 * failing with the field name in the message when one is missing, and casts it into the field.
 * unbind nulls the same five fields.
 */
package com.albelix.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class SayHiActivity$$ViewBinder<T extends SayHiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.idSayHiHead, "field 'head'");
    target.head = finder.castView(view, R.id.idSayHiHead, "field 'head'");
    view = finder.findRequiredView(source, R.id.idSayHiDesc, "field 'descTv'");
    target.descTv = finder.castView(view, R.id.idSayHiDesc, "field 'descTv'");
    view = finder.findRequiredView(source, R.id.idSayHiList, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.idSayHiList, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.idSayHiBt, "field 'sayHiBt'");
    target.sayHiBt = finder.castView(view, R.id.idSayHiBt, "field 'sayHiBt'");
    view = finder.findRequiredView(source, R.id.idSayHiSkip, "field 'skipTv'");
    target.skipTv = finder.castView(view, R.id.idSayHiSkip, "field 'skipTv'");
  }

  @Override
  public void unbind(T target) {
    // Runs when the binding is released, so the activity stops referencing views of a torn-down
    // layout.
    target.head = null;
    target.descTv = null;
    target.recyclerView = null;
    target.sayHiBt = null;
    target.skipTv = null;
  }
}
