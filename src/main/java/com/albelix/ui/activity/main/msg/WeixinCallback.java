/*
 * Handles the reply that carries the peer's WeChat id. On success, it reads "weixin" from the
 * "data" object and passes it to showWeixin. Errors go to showError. Other response codes are
 * ignored.
 */
package com.albelix.ui.activity.main.msg;

import org.json.JSONObject;

import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

class WeixinCallback implements HttpUtils.ResponseCallback {
    final ChatPresenterImpl presenter;
    
    WeixinCallback(ChatPresenterImpl presenter) {
        this.presenter = presenter;
    }
    
    
    @Override
    public void onError(String e) {
        presenter.view.showError(e);
    }
    
    //--加载对方的微信信息
    @Override
    public void onSuccess(JSONObject obj) {
        JSONObject dataJson = JsonUtils.getJSONObject(obj, "data");
        
        String weixin = JsonUtils.getString(dataJson, "weixin");
        
        presenter.view.showWeixin(weixin);
        
    }
    
    @Override
    public void onOtherCode(JSONObject obj, int code) {
        
    }
}
