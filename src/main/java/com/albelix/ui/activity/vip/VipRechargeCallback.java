/*
 * HTTP callback for the request made by VipPresenter.loadRecharge. On success the whole JSON
 * response is mapped to a VipNewsResponseBean, and its data list goes to the view's showNews, the
 * same path the news list takes. Errors and other codes are ignored.
 */
package com.albelix.ui.activity.vip;

import com.albelix.ui.dao.VipNewsResponseBean;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import org.json.JSONObject;

class VipRechargeCallback implements HttpUtils.ResponseCallback {
    final VipPresenter presenter;

    VipRechargeCallback(VipPresenter presenter) {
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
