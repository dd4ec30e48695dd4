/*
 * Wires RegeditActivity's six bound fields to its layout. bind looks up each view by id, failing
 * with the field name in the message when a required view is missing, then casts the view into the
 * matching field. unbind clears the same six fields so the activity no longer holds the views.
 */
package com.albelix.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class RegeditActivity$$ViewBinder<T extends RegeditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_gender, "field 'genderGroup'");
    // castView turns a wrong view type into an error that names the field, rather than a bare
    // ClassCastException.
    target.genderGroup = finder.castView(view, R.id.rg_gender, "field 'genderGroup'");
    view = finder.findRequiredView(source, R.id.rb_female, "field 'rb_female'");
    target.rb_female = finder.castView(view, R.id.rb_female, "field 'rb_female'");
    view = finder.findRequiredView(source, R.id.rb_male, "field 'rb_male'");
    target.rb_male = finder.castView(view, R.id.rb_male, "field 'rb_male'");
    view = finder.findRequiredView(source, R.id.idRegeditAge, "field 'ageItem'");
    target.ageItem = finder.castView(view, R.id.idRegeditAge, "field 'ageItem'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tv_age'");
    target.tv_age = finder.castView(view, R.id.tv_age, "field 'tv_age'");
    view = finder.findRequiredView(source, R.id.idRegeditOkBt, "field 'okBt'");
    target.okBt = finder.castView(view, R.id.idRegeditOkBt, "field 'okBt'");
  }

  @Override
  public void unbind(T target) {
    target.genderGroup = null;
    target.rb_female = null;
    target.rb_male = null;
    target.ageItem = null;
    target.tv_age = null;
    target.okBt = null;
  }
}
