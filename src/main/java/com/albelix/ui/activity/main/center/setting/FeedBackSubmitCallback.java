/*
 * Maps the feedback request's outcome onto the view. Success shows a fixed message and closes the
 * screen, an error shows the HTTP layer's message, and any other code shows a fixed failure
 * message.
 */
package com.albelix.ui.activity.main.center.setting;

import com.albelix.ui.http.HttpUtils;

import org.json.JSONObject;

class FeedBackSubmitCallback implements HttpUtils.ResponseCallback{
    final FeedBackPresenterImpl presenter;

    FeedBackSubmitCallback(FeedBackPresenterImpl presenter){
        this.presenter=presenter;
    }


    @Override
    public void onError(String msg) {
        presenter.view.showError(msg);
    }

    @Override
    public void onSuccess(JSONObject data) {
        presenter.view.showSuccess("提交成功");
    }

    @Override
    public void onOtherCode(JSONObject results, int code) {
        presenter.view.showError("提交失败");
    }
}
