/*
 * Handles the reply that carries the follow and visit counts for the message list. On success, it
 * reads the two counts from the "data" object and passes them to the view. An error message is
 * shown as a toast. Other response codes are ignored.
 */
package com.albelix.ui.activity.main.msg;

import org.json.JSONException;
import org.json.JSONObject;

import com.albelix.ui.http.HttpUtils;

class FollowAndVisitCountCallback implements HttpUtils.ResponseCallback {
    final MsgPresenterImpl presenter;

    FollowAndVisitCountCallback(MsgPresenterImpl presenter) {
        this.presenter = presenter;
    }
    
    
    @Override
    public void onError(String errMsg) {
        //弹一下消息阿
        presenter.view.showToast(errMsg);
    }
    
    @Override
    public void onSuccess(JSONObject obj) {
        //更新数据
        try {
            // If "data", "follow_numb" or "view_num" is missing, a JSONException is thrown; it is
            // logged, and the counts already on screen stay as they were.
            JSONObject data = obj.getJSONObject("data");
            int follow = data.getInt("follow_numb");
            int view = data.getInt("view_num");
            
            presenter.view.showFollowAndVisitCounts(follow, view);
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        
    }
    
    @Override
    public void onOtherCode(JSONObject obj, int code) {
        
    }
}
