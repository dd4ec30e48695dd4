/*
 * Turns the follow-list response into Consumer objects for the follow-list view: errors go to
 * showError, and a successful body's "data" array is parsed entry by entry.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.dao.Consumer;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class FollowListCallback implements HttpUtils.ResponseCallback {
  final FollowListPresenter presenter;

  FollowListCallback(FollowListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    presenter.view.showError(msg);
  }

  @Override
  public void onSuccess(JSONObject jo) {
    // Each array element becomes one Consumer in the same order; an empty array still reaches
    // showList, as an empty list.
    JSONArray ja = JsonUtils.getJSONArray(jo, "data");
    ArrayList<Consumer> data = new ArrayList<>();
    for (int i = 0; i < ja.length(); i++) {
      JSONObject joo = JsonUtils.getJSONObjectFromArray(ja, i);
      Consumer consumer = new Consumer();
      consumer.parseJson(joo);
      data.add(consumer);
    }

    presenter.view.showList(data);
  }

  @Override
  public void onOtherCode(JSONObject jo, int code) {

  }
}
