/*
 * Stores the app configuration fetched during startup. On success it reads appid and secret from
 * the data object and writes both to PrefsStore. Errors and other result codes leave the stored
 * values untouched.
 */
package com.albelix.ui.activity.login;

import android.content.Context;

import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;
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
    public void onSuccess(JSONObject response) {
        response = JsonUtils.getJSONObject(response, "data");
        String appId = JsonUtils.getString(response, "appid");
        String secret = JsonUtils.getString(response, "secret");
        PrefsStore.getInstance(context).putString2("appid", appId);
        // The secret is saved under the key appscret, so any reader must use that exact spelling.
        PrefsStore.getInstance(context).putString2("appscret", secret);
    }
}
