/*
 * Turns the response of a consumer-list request into Consumer objects and passes them, or an error
 * message, to the presenter's view. Each element of the response's data array becomes one
 * Consumer, in array order. The finished list goes to the view together with the raw response
 * text.
 */
package com.albelix.ui.activity.main.home.country;

import com.albelix.ui.dao.Consumer;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class ConsumerListCallback implements HttpUtils.ResponseCallback {
    final CountryPresenterImpl presenter;

    ConsumerListCallback(CountryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String mesg) {
        presenter.view.showError(mesg);
    }

    @Override
    public void onSuccess(JSONObject json) {
        JSONArray jsonArray = JsonUtils.getJSONArray(json, "data");

        ArrayList<Consumer> consumers = new ArrayList<Consumer>();

        // An empty data array gives an empty list, which still reaches showConsumers.
        for (int i = 0; i < jsonArray.length(); i++){
            JSONObject improfile = JsonUtils.getJSONObjectFromArray(jsonArray, i);

            Consumer consumer = new Consumer();
            consumer.parseJson(improfile);
            consumers.add(consumer);
        }

        // The whole response is passed as text so the fragment can store it in the country-user
        // cache.
        presenter.view.showConsumers(consumers, json.toString());
    }

    /**
     * Responses with other codes are shown as an error, which stops the refresh spinner.
     */
    @Override
    public void onOtherCode(JSONObject json, int code) {
        presenter.view.showError("获取网络数据，未知异常，请重试");
    }
}
