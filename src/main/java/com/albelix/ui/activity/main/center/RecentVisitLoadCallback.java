/*
 * Turns the recent visit response into Consumer objects and hands the whole list to the
 * presenter's view. Errors go to showError, and other response codes are dropped.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.dao.Consumer;
import com.albelix.ui.http.HttpUtils.ResponseCallback;
import com.albelix.ui.util.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** RecentVisitLoadCallback — recentvisit data → shows consumers */
class RecentVisitLoadCallback implements ResponseCallback {
    private final RecentVisitPresenterImpl presenter;
    RecentVisitLoadCallback(RecentVisitPresenterImpl p) { this.presenter = p; }
    @Override public void onError(String msg) { presenter.view.showError(msg); }
    @Override public void onSuccess(JSONObject data) {
        // Visitors are read from the data array, and each element becomes a new Consumer filled by
        // its own parseJson.
        JSONArray jsonArray = JsonUtils.getJSONArray(data, "data");
        ArrayList<Consumer> consumers = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = JsonUtils.getJSONObjectFromArray(jsonArray, i);
            Consumer consumer = new Consumer();
            consumer.parseJson(obj);
            consumers.add(consumer);
        }
        // The view gets one call after parsing finishes, so an empty array still yields a call
        // with an empty list.
        presenter.view.showConsumers(consumers);
    }
    @Override public void onOtherCode(JSONObject json, int code) {}
}
