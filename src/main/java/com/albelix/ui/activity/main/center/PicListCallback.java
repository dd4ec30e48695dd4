/*
 * Turns the photo list response into PhotosBean objects for the picture grid: errors go to
 * showError, and each "data" element is parsed in order before showPics.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.dao.PhotosBean;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class PicListCallback implements HttpUtils.ResponseCallback {
  final PicListPresenterImpl presenter;

  PicListCallback(PicListPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    presenter.view.showError(msg);
  }

  @Override
  public void onSuccess(JSONObject jo) {
    JSONArray ja = JsonUtils.getJSONArray(jo, "data");
    ArrayList<PhotosBean> photos = new ArrayList<>();
    // An empty array still reaches showPics, as an empty list, so the view always gets one
    // complete replacement list per reply.
    for (int i = 0; i < ja.length(); i++) {
      JSONObject joo = JsonUtils.getJSONObjectFromArray(ja, i);
      PhotosBean photo = new PhotosBean();
      photo.parseJson(joo);
      photos.add(photo);
    }

    presenter.view.showPics(photos);
  }

  @Override
  public void onOtherCode(JSONObject jo, int code) {

  }
}
