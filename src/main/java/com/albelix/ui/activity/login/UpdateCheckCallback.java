package com.albelix.ui.activity.login;

import android.content.Context;

import com.albelix.ui.dao.UpdateBean;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils2;

import org.json.JSONObject;

class UpdateCheckCallback implements HttpUtils.ResponseCallback {
    final Context context;
    final SplashPresenter presenter;

    UpdateCheckCallback(SplashPresenter presenter, Context context) {
        this.presenter = presenter;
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
        jsonobject = JsonUtils2.getJSONObject(jsonobject, "data");
        String s = JsonUtils2.getString(jsonobject, "url");
        String s2 = JsonUtils2.getString(jsonobject, "desc");
        int i = JsonUtils2.getInt(jsonobject, "force");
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
