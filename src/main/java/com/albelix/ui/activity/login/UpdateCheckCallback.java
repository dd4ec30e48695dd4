package com.albelix.ui.activity.login;

import android.content.Context;

import com.albelix.ui.dao.UpdateBean;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import org.json.JSONObject;

class UpdateCheckCallback implements HttpUtils.ResponseCallback {
    final Context context;
    final LoginPresenter2 presenter;

    UpdateCheckCallback(LoginPresenter2 loginpresenter2, Context context) {
        this.presenter = loginpresenter2;
        this.context = context;
    }

    @Override
    public void onError(String s) {
        presenter.view.setProgressVisible(false);
    }

    @Override
    public void onOtherCode(JSONObject jsonobject, int i) {
        presenter.view.setProgressVisible(false);
    }

    @Override
    public void onSuccess(JSONObject jsonobject) {
        jsonobject = JsonUtils.getJSONObject(jsonobject, "data");
        String s = JsonUtils.getString(jsonobject, "url");
        String s2 = JsonUtils.getString(jsonobject, "desc");
        int i = JsonUtils.getInt(jsonobject, "force");
        UpdateBean updatebean = new UpdateBean();
        updatebean.setAppUrl(s);
        updatebean.setContent(s2);
        if (i == 1) {
            presenter.showUpdateDialog(context, updatebean, true);
        } else {
            presenter.showUpdateDialog(context, updatebean, false);
        }
        presenter.view.setProgressVisible(true);
    }
}
