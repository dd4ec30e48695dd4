package com.albelix.ui.activity.login;

import android.widget.Toast;

import com.albelix.ui.http.callback.ResultCallback;
import com.albelix.ui.util.LogUtils;

class WeChatAuthCallback extends ResultCallback {
    final SplashPresenter presenter;

    WeChatAuthCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(presenter.context, "微信授权失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String response) {
        presenter.loginWithAuthJson(response);
        LogUtils.log("tag", "WXEntryActivity--> response received");
    }
}
