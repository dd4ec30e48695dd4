/*
 * Reports one self-info field update to the presenter's view. Success passes the stored key and
 * value to showUpdated, failure calls showError with the key, and other response codes produce no
 * call.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.http.HttpUtils.ResponseCallback;

import org.json.JSONObject;

/** SelfInfoUpdateCallback — field update success → showUpdated(key, value) */
class SelfInfoUpdateCallback implements ResponseCallback {
    private final SelfInfoOptionsPresenter presenter;
    private final String key;
    private final String value;
    /**
     * Key and value are captured per request, so overlapping updates each report their own field.
     */
    SelfInfoUpdateCallback(SelfInfoOptionsPresenter p, String key, String value) {
        this.presenter = p;
        this.key = key;
        this.value = value;
    }
    @Override public void onError(String msg) { presenter.view.showError(key); }
    @Override public void onSuccess(JSONObject data) { presenter.view.showUpdated(key, value); }
    @Override public void onOtherCode(JSONObject json, int code) {}
}
