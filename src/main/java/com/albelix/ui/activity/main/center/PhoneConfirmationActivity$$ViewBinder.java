/*
 * Connects the phone confirmation screen's five widget fields to views in its layout, and clears
 * them again. bind looks up each id in the source through the finder, which treats every one as
 * required, casts the view to the field's type and stores it on the target; the quoted text names
 * the field for the finder's error message. unbind sets the same five fields back to null.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class PhoneConfirmationActivity$$ViewBinder<T extends PhoneConfirmationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.idPhoneNumEt, "field 'idPhoneNumEt'");
    target.idPhoneNumEt = finder.castView(view, R.id.idPhoneNumEt, "field 'idPhoneNumEt'");
    view = finder.findRequiredView(source, R.id.idGetAuthCodeBt, "field 'idGetAuthCodeBt'");
    target.idGetAuthCodeBt = finder.castView(view, R.id.idGetAuthCodeBt, "field 'idGetAuthCodeBt'");
    view = finder.findRequiredView(source, R.id.idAuthCodeEt, "field 'idAuthCodeEt'");
    target.idAuthCodeEt = finder.castView(view, R.id.idAuthCodeEt, "field 'idAuthCodeEt'");
    view = finder.findRequiredView(source, R.id.idButton, "field 'idButton'");
    target.idButton = finder.castView(view, R.id.idButton, "field 'idButton'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.idPhoneNumEt = null;
    target.idGetAuthCodeBt = null;
    target.idAuthCodeEt = null;
    target.idButton = null;
    target.toolbar = null;
  }
}
