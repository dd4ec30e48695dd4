/*
 * Receives the outcome of a RongIM connect attempt and reports each outcome with a short toast on
 * the MainActivity it was built with. On success, the untyped result is forwarded to
 * handleConnectSuccess as a String user id.
 */
package com.albelix.ui.activity.main;

import android.widget.Toast;

import io.rong.imlib.RongIMClient;

class RongConnectCallback extends RongIMClient.ConnectCallback {
    final MainActivity activity;

    public void handleConnectSuccess(String userId) {
        Toast.makeText(activity, "onSuccess", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTokenIncorrect() {
        Toast.makeText(activity, "onTokenIncorrect", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object object) {
        // The result is cast to String, so any other result type throws ClassCastException.
        handleConnectSuccess((String) object);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Toast.makeText(activity, "onError", Toast.LENGTH_SHORT).show();
    }


    RongConnectCallback(MainActivity activity) {
        this.activity = activity;
    }
}
