/*
 * Reports the outcome of a code send request: failure messages go to showError, and any success
 * shows a toast saying the code was sent.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.http.HttpUtils;

import org.json.JSONObject;

class SendCodeCallback implements HttpUtils.ResponseCallback {
  final PhoneCodePresenterImpl presenter;

  SendCodeCallback(PhoneCodePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onError(String msg) {
    presenter.view.showError(msg);
  }

  @Override
  public void onSuccess(JSONObject jo) {
    presenter.view.showToast("已发送，请注意查收");
  }

  @Override
  public void onOtherCode(JSONObject jo, int code) {

  }
}
