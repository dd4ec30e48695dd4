/*
 * After a verification code is accepted, stores the verified phone number on the cached user and
 * tells the view it succeeded; failures go to showError.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.user.UserCache;
import com.albelix.ui.dao.User;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import java.util.HashMap;

import org.json.JSONObject;

class VerifyCodeCallback implements HttpUtils.ResponseCallback {
  final PhoneCodePresenterImpl presenter;
  final HashMap<String, String> params;

  VerifyCodeCallback(PhoneCodePresenterImpl presenter, HashMap<String, String> params) {
    this.presenter = presenter;
    this.params = params;
  }

  @Override
  public void onError(String msg) {
    presenter.view.showError(msg);
  }

  @Override
  public void onSuccess(JSONObject jo) {
    // The number comes from the request parameters, not from the response, so it is the one that
    // was submitted.
    String mobile = params.get("mobile");
    User user = UserCache.getInstance(presenter.context).getUser();
    user.setMobile(mobile);
    // The whole user is serialized and saved again so the cached copy keeps the new number.
    String json = JsonUtils.toJson(user);
    UserCache.getInstance(presenter.context).saveUserJson(json);
    presenter.view.showResult("验证成功");
  }

  @Override
  public void onOtherCode(JSONObject jo, int code) {

  }
}
