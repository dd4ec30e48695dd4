package com.albelix.ui.activity.login;

import com.albelix.ui.BaseApplication;
import com.albelix.ui.dao.User;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.JsonUtils;

import org.json.JSONObject;

class LoginPresenterCallback implements HttpUtils.ResponseCallback {
    final LoginPresenter presenter;

    LoginPresenterCallback(LoginPresenter loginpresenter) {
        this.presenter = loginpresenter;
    }

    @Override
    public void onError(String s) {
        presenter.view.showError(s);
    }

    @Override
    public void onOtherCode(JSONObject jsonobject, int i) {
    }

    @Override
    public void onSuccess(JSONObject jsonobject) {
        String userJson = JsonUtils.getJSONObject(jsonobject, "data").toString();
        User user = JsonUtils.fromJson(userJson, User.class);
        BaseApplication.getInstance().setUser(user);
        UserCache.getInstance(presenter.context).saveUserJson(userJson);
        presenter.view.onSuccess();
    }
}
