/*
 * Attaches LoginActivity's login button and both text fields to their views by id when bind runs,
 * and clears the same three fields again in unbind.
 */
package com.albelix.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout lacks the id, and castView
    // converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.idLoginButton, "field 'loginBt'");
    target.loginBt = finder.castView(view, R.id.idLoginButton, "field 'loginBt'");
    view = finder.findRequiredView(source, R.id.idUserNameEt, "field 'idUserNameEt'");
    target.idUserNameEt = finder.castView(view, R.id.idUserNameEt, "field 'idUserNameEt'");
    view = finder.findRequiredView(source, R.id.idUserPswEt, "field 'idUserPswEt'");
    target.idUserPswEt = finder.castView(view, R.id.idUserPswEt, "field 'idUserPswEt'");
  }

  @Override
  public void unbind(T target) {
    target.loginBt = null;
    target.idUserNameEt = null;
    target.idUserPswEt = null;
  }
}
