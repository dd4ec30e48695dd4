/*
 * Receives the response to MainPresenter.sayHi and shows a short toast on success. Other codes and
 * errors produce no visible result.
 */
package com.albelix.ui.activity.main;

import android.content.Context;
import android.widget.Toast;

import com.albelix.ui.http.HttpUtils.ResponseCallback;

import org.json.JSONObject;

class SayHiCallback implements ResponseCallback {
    final MainPresenter presenter;
    final Context context;

    @Override
    public void onOtherCode(JSONObject json, int code) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(JSONObject ret) {
        // The toast uses the Context passed to sayHi, so that Context must still be able to show
        // toasts when the response arrives.
        Toast.makeText(context, "打招呼成功", Toast.LENGTH_SHORT).show();
    }


    SayHiCallback(MainPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }
}
