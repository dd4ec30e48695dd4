/*
 * Callback for the server copy of a sent chat message. Success and failure are only logged, and
 * nothing is passed back to the presenter or the view, so the user sees no result of this request.
 */
package com.albelix.ui.activity.main.msg;

import org.json.JSONObject;

import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.LogUtils;

/**
 * 发送消息
 * callback
 */
class SendMessageCallback implements HttpUtils.ResponseCallback {
    final ChatPresenterImpl presenter;

    SendMessageCallback(ChatPresenterImpl presenter) {
        this.presenter = presenter;
    }
    
    
    @Override
    public void onError(String errMsg) {
        LogUtils.log("tag", "onFailure---->" + errMsg);
    }
    
    @Override
    public void onSuccess(JSONObject obj) {
        LogUtils.log("tag", "onSuccess--->" + obj.toString());
    }
    
    @Override
    public void onOtherCode(JSONObject obj, int code) {
        
    }
}
