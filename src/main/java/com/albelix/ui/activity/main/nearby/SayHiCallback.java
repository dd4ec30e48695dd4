/*
 * Handles the greeting request's response. Success shows a confirmation toast, a transport error
 * goes to showError, and any other status code is ignored.
 */
package com.albelix.ui.activity.main.nearby;

import com.albelix.ui.http.HttpUtils;

import org.json.JSONObject;

class SayHiCallback implements HttpUtils.ResponseCallback{
    final NearbyPresenterImpl presenter;

    SayHiCallback(NearbyPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String info) {
        presenter.view.showError(info);
    }

    @Override
    public void onSuccess(JSONObject rootObject) {
        presenter.view.showToast("打招呼成功");
    }

    @Override
    public void onOtherCode(JSONObject rootObject, int code) {

    }
}
