/*
 * Handles the token request's response. On success it writes data.token onto the cached user,
 * saves that user back as JSON and asks the splash presenter to connect IM. On error it closes the
 * loading dialog and shows the message.
 */
package com.albelix.ui.activity.login;

import com.albelix.ui.dao.User;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.LoadingDialog;

import org.json.JSONObject;

class TokenCallback implements HttpUtils.ResponseCallback {
    final SplashPresenter presenter;

    TokenCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String error) {
        LoadingDialog.getInstance().dismiss();
        presenter.view.showError(error);
    }

    @Override
    public void onOtherCode(JSONObject jsonobject, int i) {
    }

    @Override
    public void onSuccess(JSONObject response) {
        String token = JsonUtils.getString(JsonUtils.getJSONObject(response, "data"), "token");
        User user = UserCache.getInstance(presenter.context).getUser();
        user.setToken(token);
        UserCache.getInstance(presenter.context).saveUserJson(JsonUtils.toJson(user));
        presenter.connectIm(user);
    }
}
