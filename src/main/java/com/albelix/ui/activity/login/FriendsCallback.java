package com.albelix.ui.activity.login;

import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.PrefsStore;

import org.json.JSONObject;

class FriendsCallback implements HttpUtils.ResponseCallback {
    final SplashPresenter presenter;

    FriendsCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JSONObject response) {
        PrefsStore.getInstance(presenter.context).putString2("allFriends", response.toString());
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onOtherCode(JSONObject response, int code) {

    }
}
