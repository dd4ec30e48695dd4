// Stand-in for the QQ Connect SDK (com.tencent.tauth.*): plays the QQ account service, which can't be had here.
// login answers on the main thread with onComplete(JSONObject {"access_token", "openid"}) for the signed-in account
// (setOpenId, default "qq_demo"); isSessionValid tells whether a login has given a token.
// It answers without an activity result, so onActivityResultData has none of its own to hand on.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private static String openId = "qq_demo";
    private String accessToken;

    public static void setOpenId(String id) {
        openId = id;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isSessionValid() {
        return accessToken != null;
    }

    /**
     * The activity and scope are ignored, and no QQ sign-in screen opens, unlike the SDK.
     */
    public int login(Activity activity, String scope, final IUiListener listener) {
        final String id = openId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    accessToken = "qqtoken-" + id;
                    listener.onComplete(new JSONObject().put("access_token", accessToken).put("openid", id));
                } catch (JSONException e) {
                    listener.onError(new UiError());
                }
            }
        });
        return 0;
    }
}
