/*
 * Reports the outcome of a greeting request sent by UserInfoPresenter.sayHi. Success goes to the
 * view through the same onFollowResult hook the follow flow uses; errors are logged and then shown
 * as a toast.
 */
package com.albelix.ui.activity.info;

import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.LogUtils;

import org.json.JSONObject;

class SayHiCallback implements HttpUtils.ResponseCallback {
    final UserInfoPresenter presenter;

    SayHiCallback(UserInfoPresenter userInfoPresenter) {
        this.presenter = userInfoPresenter;
    }

    @Override
    public void onSuccess(JSONObject response) {
        presenter.view.onFollowResult("打招呼成功");
    }

    @Override
    public void onError(String error) {
        LogUtils.log("tag", "userinfo--onFailure-->" + error);
        presenter.view.showToast(error);
    }

    @Override
    public void onOtherCode(JSONObject response, int code) {

    }

}
