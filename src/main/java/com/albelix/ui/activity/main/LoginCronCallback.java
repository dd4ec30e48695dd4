/*
 * Receives the response to MainPresenter.reportLogin and only writes the outcome to the log under
 * the tag "tag", either the server reply or the error message.
 */
package com.albelix.ui.activity.main;

import com.albelix.ui.http.HttpUtils.ResponseCallback;
import com.albelix.ui.util.LogUtils;

import org.json.JSONObject;

class LoginCronCallback implements ResponseCallback {
    final MainPresenter presenter;

    @Override
    public void onOtherCode(JSONObject json, int code) {

    }

    @Override
    public void onError(String msg) {
        LogUtils.log("tag", "连接服务武器失败" + msg);
    }

    @Override
    public void onSuccess(JSONObject ret) {
        // The full reply is logged as JSON text, and nothing is parsed or stored.
        LogUtils.log("tag", "连接服务武器" + ret.toString());
    }

    LoginCronCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }
}
