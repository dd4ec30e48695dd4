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

    RecommendCallback(SayHiPresenter sayhipresenter) {
        this.presenter = sayhipresenter;
    }

    @Override
    public void onError(String s) {
    }

    @Override
    public void onOtherCode(JSONObject jsonobject, int i) {
    }

    @Override
    public void onSuccess(JSONObject jsonobject) {
        Consumer consumer;
        List arraylist = new ArrayList();
        jsonobject = JsonUtils.getJSONObject(jsonobject, "data");
        JSONArray jsonarray = JsonUtils.getJSONArray(jsonobject, "list");
        String s = JsonUtils.getString(jsonobject, "desc");
        String s1 = JsonUtils.getString(jsonobject, "avatar");
        for (int i = 0; i < jsonarray.length(); i++) {
            jsonobject = JsonUtils.getJSONObjectFromArray(jsonarray, i);
            consumer = new Consumer();
            consumer.parseJson(jsonobject);
            arraylist.add(consumer);
        }

        presenter.view.showRecommendList(arraylist, s, s1);
    }
}
