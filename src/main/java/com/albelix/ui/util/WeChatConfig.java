/*
 * Reads the WeChat app id and secret from PrefsStore on each call, under the keys "appid" and
 * "appscret"; nothing is cached here.
 */
package com.albelix.ui.util;

import android.content.Context;

/**
 * 微信appid/secret, 由AppConfigCallback写入
 */
public class WeChatConfig {

    public static String getAppId(Context context) {
        return PrefsStore.getInstance(context).getString("appid");
    }

    public static String getAppSecret(Context context) {
        return PrefsStore.getInstance(context).getString("appscret");
    }
}
