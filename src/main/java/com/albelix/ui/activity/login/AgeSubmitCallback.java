/*
 * Handles the reply to the age form upload. Errors go to the view as text, other result codes are
 * ignored, and success tells the view to move on.
 */
package com.albelix.ui.activity.login;

import com.albelix.ui.dao.User;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import org.json.JSONObject;

class AgeSubmitCallback implements HttpUtils.ResponseCallback {
    final AgePresenter presenter;

    AgeSubmitCallback(AgePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String error) {
        // The error string is shown as given, and no retry is attempted.
        presenter.view.showError(error);
    }

    @Override
    public void onOtherCode(JSONObject jsonobject, int i) {
    }

    @Override
    public void onSuccess(JSONObject response) {
        User user = JsonUtils.fromJson(JsonUtils.getJSONObject(response, "data").toString(), User.class);
        presenter.view.onSubmitSuccess();
    }
}
