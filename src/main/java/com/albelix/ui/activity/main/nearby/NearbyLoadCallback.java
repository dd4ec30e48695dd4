/*
 * Handles the response to the nearby-users request. A successful body is parsed into NearByBean
 * and its data list is passed to the view. Transport errors and unexpected status codes both go to
 * showError, which also stops the refresh spinner.
 */
package com.albelix.ui.activity.main.nearby;

import com.albelix.ui.dao.NearByBean;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import org.json.JSONObject;

class NearbyLoadCallback implements HttpUtils.ResponseCallback{
    final NearbyPresenterImpl presenter;

    NearbyLoadCallback(NearbyPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String info) {
        presenter.view.showError(info);
    }

    @Override
    public void onSuccess(JSONObject rootObject) {
        // Re-serialises the JSON object to a string so JsonUtils can map it onto NearByBean.
        NearByBean nearByBean = JsonUtils.fromJson(rootObject.toString(), NearByBean.class);
        presenter.view.showNearby(nearByBean.getData());
    }

    @Override
    public void onOtherCode(JSONObject rootObject, int code) {
        presenter.view.showError("获取网络数据，未知异常，请重试");
    }
}
