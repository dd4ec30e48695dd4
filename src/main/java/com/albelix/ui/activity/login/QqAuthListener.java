/*
 * Receives the outcome of a QQ authorisation. On success it passes the access token and openid
 * from the JSON response to the splash presenter's QQ login. On error or cancel it closes the
 * loading dialog.
 */
package com.albelix.ui.activity.login;

import android.support.v7.app.AppCompatActivity;

import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.LoadingDialog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

class QqAuthListener implements IUiListener {
    final SplashPresenter presenter;
    final AppCompatActivity activity;

    QqAuthListener(SplashPresenter presenter, AppCompatActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onComplete(Object response) {
        JSONObject json = (JSONObject) response;
        presenter.postQqLogin(JsonUtils.getString(json, "access_token"), JsonUtils.getString(json, "openid"));
    }

    @Override
    public void onError(UiError error) {
        LoadingDialog.getInstance().dismiss();
        presenter.view.showError("QQ授权失败");
    }

    @Override
    public void onCancel() {
        // A cancel shows no message, unlike onError.
        LoadingDialog.getInstance().dismiss();
    }
}
