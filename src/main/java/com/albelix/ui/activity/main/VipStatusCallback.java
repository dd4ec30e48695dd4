/*
 * Receives the VIP check from MainPresenter.checkVip and stores the "data" field as a string under
 * "isVip" in PrefsStore.
 */
package com.albelix.ui.activity.main;

import android.content.Context;

import com.albelix.ui.http.HttpUtils.ResponseCallback;
import com.albelix.ui.util.LogUtils;
import com.albelix.ui.util.PrefsStore;

import org.json.JSONException;
import org.json.JSONObject;

class VipStatusCallback implements ResponseCallback {
    final MainPresenter presenter;
    final Context context;

    @Override
    public void onOtherCode(JSONObject ret, int code) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(JSONObject ret) {
        // The whole response is logged before parsing, so it appears even when "data" is missing.
        LogUtils.log("TAG", ret.toString());

        String vipStatus;

        try {
            // getString throws JSONException if "data" is absent. The catch then prints the stack
            // trace, and the stored value stays unchanged.
            vipStatus = ret.getString("data");
            // putString2 is the same call used to cache "allFriends", so the stored value is
            // presumably read back by key elsewhere.
            PrefsStore.getInstance(context).putString2("isVip", vipStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    VipStatusCallback(MainPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }
}
