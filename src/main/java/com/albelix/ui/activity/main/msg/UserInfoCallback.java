/*
 * Handles the profile reply for the chat peer. On success, it takes the "data" object, fills a new
 * Consumer from it, and passes it to the view to refresh the screen. Errors go to showError. Other
 * response codes are ignored.
 */
package com.albelix.ui.activity.main.msg;

import org.json.JSONObject;

import com.albelix.ui.dao.Consumer;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

/**
 * 用户相关的数据
 */
class UserInfoCallback implements HttpUtils.ResponseCallback {
    final ChatPresenterImpl presenter;
    
    UserInfoCallback(ChatPresenterImpl presenter) {
        this.presenter = presenter;
    }
    
    
    @Override
    public void onError(String errMsg) {
        //弹一下消息阿
        presenter.view.showError(errMsg);
    }
    
    @Override
    public void onSuccess(JSONObject obj) {
        
        JSONObject json = JsonUtils.getJSONObject(obj, "data");
        
        Consumer consumer = new Consumer();
        // Parsing rules are left to Consumer.parseJson; this callback does not check the JSON
        // first.
        consumer.parseJson(json);
        presenter.view.showUserInfo(consumer);
    }
    
    @Override
    public void onOtherCode(JSONObject obj, int code) {
        
    }
}
