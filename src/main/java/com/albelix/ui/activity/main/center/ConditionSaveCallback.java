/*
 * Reports the outcome of a condition save to the presenter's view. An error passes its message to
 * showError, success shows a 修改成功 toast, and other response codes produce no call.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.http.HttpUtils.ResponseCallback;

import org.json.JSONObject;

/** ConditionSaveCallback — condition save success → showToast("修改成功") */
class ConditionSaveCallback implements ResponseCallback {
    private final ConditionOptionsPresenter presenter;
    ConditionSaveCallback(ConditionOptionsPresenter p) { this.presenter = p; }
    @Override public void onError(String msg) { presenter.view.showError(msg); }
    @Override public void onSuccess(JSONObject data) { presenter.view.showToast("修改成功"); }
    @Override public void onOtherCode(JSONObject json, int code) {}
}
