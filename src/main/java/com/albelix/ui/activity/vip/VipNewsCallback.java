/*
 * HTTP callback for the request made by VipPresenter.loadNews. On success it maps the whole JSON
 * response to a VipNewsResponseBean and passes its data list to the presenter's view through
 * showNews. Errors and other response codes are ignored.
 */
package com.albelix.ui.activity.vip;

import com.albelix.ui.dao.VipNewsResponseBean;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import org.json.JSONObject;

class VipNewsCallback implements HttpUtils.ResponseCallback {
    final VipPresenter presenter;

    VipNewsCallback(VipPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onError(String error) {
    }
    @Override
    public void onSuccess(JSONObject response) {
        VipNewsResponseBean erb = JsonUtils.fromJson(response.toString(),
                VipNewsResponseBean.class);
        presenter.view.showNews(erb.getData());
    }
    @Override
    public void onOtherCode(JSONObject response, int code) {
    }
}
