/*
 * Handles the login reply for SplashPresenter. On success the data string is parsed into a User,
 * set on BaseApplication and cached as raw JSON in UserCache, and then the view is told the login
 * succeeded. All three handlers dismiss the shared LoadingDialog.
 */
package com.albelix.ui.activity.login;

import com.albelix.ui.BaseApplication;
import com.albelix.ui.dao.User;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback implements HttpUtils.ResponseCallback {
    final SplashPresenter presenter;

    LoginCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String error) {
        LoadingDialog.getInstance().dismiss();
        presenter.view.showError(error);
    }

    @Override
    public void onOtherCode(JSONObject jsonobject, int i) {
        LoadingDialog.getInstance().dismiss();
        presenter.view.showError("登录失败");
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // getString throws JSONException when data is absent, which sends control to the
            // failure message instead of the success path.
            String userJson = response.getString("data");
            User user = JsonUtils.fromJson(userJson, User.class);
            BaseApplication.getInstance().setUser(user);
            UserCache.getInstance(presenter.context).saveUserJson(userJson);
            presenter.view.onLoginSuccess();
            return;
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            presenter.view.showError("登录失败");
            return;
        } finally {
            // The finally block dismisses the dialog on both the success return and the exception
            // path.
            LoadingDialog.getInstance().dismiss();
        }
    }
}
