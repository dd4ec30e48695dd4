/*
 * Handles the reply to UserInfoPresenter.loadWechat. It reads "weixin" from the response's "data"
 * object, passes it to the view's showWechat, and shows errors as a toast.
 */
package com.albelix.ui.activity.info;

import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import org.json.JSONObject;

class WeixinCallback implements HttpUtils.ResponseCallback {
    final UserInfoPresenter presenter ;

    WeixinCallback(UserInfoPresenter userInfoPresenter) {
        this.presenter = userInfoPresenter;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // The id is read from the nested data object, not from the top level of the reply.
        JSONObject dataobj = JsonUtils.getJSONObject(response,"data");
        String weixin = JsonUtils.getString(dataobj,"weixin");
        presenter.view.showWechat(weixin);
    }

    @Override
    public void onError(String error) {
        presenter.view.showToast(error);
    }

    @Override
    public void onOtherCode(JSONObject response, int code) {

    }
}
