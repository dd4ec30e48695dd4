/*
 * Shows VIP news from a successful response by re-parsing the whole JSON body into
 * VipNewsResponseBean and passing its data list to the view.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.dao.VipNewsResponseBean;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import org.json.JSONObject;

class VipNewsCallback implements HttpUtils.ResponseCallback {
  final VipPayPresenterImpl presenter;

  VipNewsCallback(VipPayPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {

  }

  @Override
  public void onSuccess(JSONObject jo) {
    // The body is turned back into a string so the bean mapper can read the whole response at
    // once.
    VipNewsResponseBean bean = JsonUtils.fromJson(jo.toString(), VipNewsResponseBean.class);
    presenter.view.showVipNews(bean.getData());
  }

  @Override
  public void onOtherCode(JSONObject jo, int code) {

  }
}
