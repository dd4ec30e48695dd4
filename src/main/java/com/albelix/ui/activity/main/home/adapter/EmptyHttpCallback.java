/*
 * Holds a NearByAdapter but does nothing on error, on success or on any other result code, so a
 * request given this callback gets no response handling.
 */
package com.albelix.ui.activity.main.home.adapter;

import com.albelix.ui.http.HttpUtils;

import org.json.JSONObject;

class EmptyHttpCallback implements HttpUtils.ResponseCallback {
    final NearByAdapter adapter;

    EmptyHttpCallback(NearByAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onSuccess(JSONObject json) {

    }

    @Override
    public void onOtherCode(JSONObject json, int errCode) {

    }
}
