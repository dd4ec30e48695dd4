/*
 * Builds the recommended-user list from the response. Inside data, each element of list becomes a
 * Consumer through parseJson, and the view receives that list together with the desc and avatar
 * strings. Errors and other result codes are ignored.
 */
package com.albelix.ui.activity.login;

import com.albelix.ui.dao.Consumer;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// 用户推荐列表
class RecommendCallback implements HttpUtils.ResponseCallback {
    final SayHiPresenter presenter;

    RecommendCallback(SayHiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String s) {
    }

    @Override
    public void onOtherCode(JSONObject jsonobject, int i) {
    }

    @Override
    public void onSuccess(JSONObject json) {
        Consumer consumer;
        List consumers = new ArrayList();
        // json is reassigned, first to the data object and then to each array element, so desc and
        // avatar must be read before the loop.
        json = JsonUtils.getJSONObject(json, "data");
        JSONArray jsonarray = JsonUtils.getJSONArray(json, "list");
        String desc = JsonUtils.getString(json, "desc");
        String avatar = JsonUtils.getString(json, "avatar");
        for (int i = 0; i < jsonarray.length(); i++) {
            json = JsonUtils.getJSONObjectFromArray(jsonarray, i);
            consumer = new Consumer();
            consumer.parseJson(json);
            consumers.add(consumer);
        }

        presenter.view.showRecommendList(consumers, desc, avatar);
    }
}
