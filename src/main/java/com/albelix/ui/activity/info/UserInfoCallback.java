/*
 * Handles the profile response of UserInfoPresenter.requestUserInfo. It takes the "data" object
 * from the reply, fills a new Consumer from it and hands that to the view; errors become a toast.
 */
package com.albelix.ui.activity.info;

import com.albelix.ui.dao.Consumer;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import org.json.JSONObject;

class UserInfoCallback implements HttpUtils.ResponseCallback{
    final UserInfoPresenter presenter ;

    UserInfoCallback(UserInfoPresenter userInfoPresenter) {
        this.presenter = userInfoPresenter ;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Only the nested "data" member is parsed; nothing else in the response is read here.
        JSONObject dataobj = JsonUtils.getJSONObject(response, "data");
        Consumer consumer = new Consumer();
        consumer.parseJson(dataobj);
        presenter.view.showUser(consumer);
    }

    @Override
    public void onError(String error) {
        presenter.view.showToast(error);
    }

    @Override
    public void onOtherCode(JSONObject response, int code) {

    }
}
