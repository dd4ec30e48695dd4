/*
 * Parses the follower-list HTTP reply into Consumer objects and passes them to the presenter's
 * view. HttpUtils calls one of the three callback methods: an error message goes straight to
 * showError, and a successful reply has its "data" array parsed one element at a time.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.dao.Consumer;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class FollowMeListCallback implements HttpUtils.ResponseCallback {

    final MyAttentionMePresenterImpl presenter;

    FollowMeListCallback(MyAttentionMePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        presenter.view.showError(msg);
    }

    @Override
    public void onSuccess(JSONObject data) {
        JSONArray follows = JsonUtils.getJSONArray(data, "data");
        List<Consumer> consumers = new ArrayList<>();
        for (int i = 0; i < follows.length(); i++) {
            JSONObject json = JsonUtils.getJSONObjectFromArray(follows, i);
            Consumer consumer = new Consumer();
            // Each array element fills a fresh Consumer, so the list keeps the server's order,
            // index for index.
            consumer.parseJson(json);
            consumers.add(consumer);
        }
        // The view gets the whole list in one call; an empty "data" array yields an empty list.
        presenter.view.showConsumers(consumers);
    }

    @Override
    public void onOtherCode(JSONObject results, int code) {

    }
}
