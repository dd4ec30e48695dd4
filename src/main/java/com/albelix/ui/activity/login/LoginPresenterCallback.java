/*
 * Handles the login form reply. On success the data object is serialized back to JSON, parsed into
 * a User, set on BaseApplication and cached in UserCache before the view's onSuccess runs.
 */
package com.albelix.ui.activity.login;

import com.albelix.ui.BaseApplication;
import com.albelix.ui.dao.User;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.JsonUtils;

import org.json.JSONObject;

class LoginPresenterCallback implements HttpUtils.ResponseCallback {
    final LoginPresenter presenter;

    LoginPresenterCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String error) {
        presenter.view.showError(error);
    }

    /**
     * Other result codes are ignored, so the view gets neither success nor an error.
     */
    @Override
    public void onOtherCode(JSONObject jsonobject, int i) {
    }

    @Override
    public void onSuccess(JSONObject response) {
        String userJson = JsonUtils.getJSONObject(response, "data").toString();
        User user = JsonUtils.fromJson(userJson, User.class);
        BaseApplication.getInstance().setUser(user);
        UserCache.getInstance(presenter.context).saveUserJson(userJson);
        presenter.view.onSuccess();
    }
}
