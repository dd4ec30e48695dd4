package com.albelix.ui.activity.login;

import com.albelix.ui.util.LoadingDialog;

import io.rong.imlib.RongIMClient;

class RongConnectCallback extends RongIMClient.ConnectCallback {

    final SplashPresenter presenter;

    RongConnectCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTokenIncorrect() {
        presenter.requestToken();
    }

    @Override
    public void onSuccess(String userId) {
        this.onConnected(userId);
    }

    public void onConnected(String userId) {
        LoadingDialog.getInstance().dismiss();
        presenter.view.onImConnected();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        LoadingDialog.getInstance().dismiss();
        presenter.view.showToast("onError:网路异常");
        com.albelix.ui.util.LogUtils.log("LOGIN", errorCode.getValue() + "onError");
    }
}
