package com.albelix.ui.activity.login;

import com.albelix.ui.dao.User;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.JsonUtils2;

import org.json.JSONObject;

class AgeSubmitCallback implements HttpUtils.ResponseCallback {
    final AgePresenter presenter;

    AgeSubmitCallback(AgePresenter agepresenter) {
        this.presenter = agepresenter;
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
        User user = JsonUtils.fromJson(JsonUtils2.getJSONObject(jsonobject, "data").toString(), User.class);
        presenter.view.onSubmitSuccess();
    }
}
