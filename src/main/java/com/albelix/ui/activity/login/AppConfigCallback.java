package com.albelix.ui.activity.login;

import android.content.Context;

import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils2;
import com.albelix.ui.util.PrefsStore;

import org.json.JSONObject;

class AppConfigCallback implements HttpUtils.ResponseCallback {
    final Context context;
    final SplashPresenter presenter;

    AppConfigCallback(SplashPresenter presenter, Context context) {
        this.presenter = presenter;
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
        jsonobject = JsonUtils2.getJSONObject(jsonobject, "data");
        String s = JsonUtils2.getString(jsonobject, "appid");
        String s1 = JsonUtils2.getString(jsonobject, "secret");
        PrefsStore.getInstance(context).putString2("appid", s);
        PrefsStore.getInstance(context).putString2("appscret", s1);
    }
}
