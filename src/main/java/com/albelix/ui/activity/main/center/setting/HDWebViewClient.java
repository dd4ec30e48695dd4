/*
 * WebViewClient that keeps each navigation inside the same WebView. It loads the new URL itself
 * and reports the request as handled.
 */
package com.albelix.ui.activity.main.center.setting;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class HDWebViewClient extends WebViewClient {
    final HDActivity activity;

    HDWebViewClient(HDActivity activity) {
        this.activity = activity;
    }

    @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，则返回true
            //否则返回false
            view.loadUrl(url);
            return true;
        }
    }
