package com.albelix.ui.activity.login;

import android.content.Context;

import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.PrefsStore;

import org.json.JSONObject;

class AppConfigCallback implements HttpUtils.ResponseCallback {
    final Context context;
    final LoginPresenter2 presenter;

    AppConfigCallback(LoginPresenter2 loginpresenter2, Context context) {
        this.presenter = loginpresenter2;
        this.context = context;
    }

    @Override
    public void onError(String s) {
    }

    @Override
    public void onOtherCode(JSONObject jsonobject, int i) {
    }

    @Override
    public void onSuccess(JSONObject jsonobject) {
        jsonobject = JsonUtils.getJSONObject(jsonobject, "data");
        String s = JsonUtils.getString(jsonobject, "appid");
        String s1 = JsonUtils.getString(jsonobject, "secret");
        PrefsStore.getInstance(context).putString2("appid", s);
        PrefsStore.getInstance(context).putString2("appscret", s1);
    }
}
