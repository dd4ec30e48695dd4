/*
 * Presenter for the login form. The constructor registers itself with the view before initView,
 * and post sends the form fields to the given URL with LoginPresenterCallback handling the reply.
 */
package com.albelix.ui.activity.login;

import android.content.Context;

import com.albelix.ui.http.HttpUtils;

import java.util.HashMap;

public class LoginPresenter implements FormContract.FormPresenter{
    FormContract.FormView view;
    final Context context;

    public LoginPresenter(FormContract.FormView view, Context context) {
        this.view = view;
        this.context = context;

        view.setPresenter(this);

        view.initView();
    }

    @Override
    public void post(String url, HashMap<String, String> entity) {
        HttpUtils.post(url,entity,new LoginPresenterCallback(this));
    }


}
