/*
 * Turns a user-list response into Consumer objects and passes them to the presenter's view. Errors
 * and other result codes reach the view as messages, so the fragment can stop its loading state
 * either way.
 */
package com.albelix.ui.activity.main.home.city;

import com.albelix.ui.dao.Consumer;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ConsumerHttpCallback implements HttpUtils.ResponseCallback {
    final CityPresenterImpl presenter;

    ConsumerHttpCallback(CityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String errMsg) {
        presenter.view.showMessage(errMsg);
    }

    @Override
    public void onSuccess(JSONObject json) {
        // Reads the "data" array and parses each element into a new Consumer in order, so three
        // entries give a list of three.
        JSONArray data = JsonUtils.getJSONArray(json, "data");
        List<Consumer> consumers = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject userJson = JsonUtils.getJSONObjectFromArray(data, i);
            Consumer consumer = new Consumer();
            consumer.parseJson(userJson);
            consumers.add(consumer);
        }
        // Passes the whole response text as well, which the fragment stores in its cache.
        presenter.view.showConsumers(consumers, json.toString());
    }

    /**
     * Other result codes reach the view as a failed load, so a refresh or load-more spinner stops.
     */
    @Override
    public void onOtherCode(JSONObject json, int errCode) {
        presenter.view.showMessage("获取网络数据，未知异常，请重试");
    }
}
