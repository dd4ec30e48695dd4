/*
 * Handles the body of a POST request the same way the GET handler does: it logs the body with the
 * url, parses it as JSON and routes it by "code". 200 goes to onSuccess, 500 goes to onError with
 * "message", and other codes go to onOtherCode. Transport errors become a fixed network message.
 */
package com.albelix.ui.http;

import android.text.TextUtils;

import com.albelix.ui.http.callback.ResultCallback;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class PostResponseHandler extends ResultCallback {
	
	final HttpUtils.ResponseCallback listener;
	final String url;
	
	PostResponseHandler(HttpUtils.ResponseCallback listener, String url) {
		this.listener = listener;
		this.url = url;
	}
	
	@Override
	public void onError(Exception e) {
		listener.onError("网络异常,请检查网络");
	}
	
	@Override
	public void onSuccess(String json) {
		LogUtils.log("tag", "返回数据--post-》" + url + "    ---->" + json);
		// An empty or null body is reported with the same parse-error message, before any parsing
		// is tried.
		if (TextUtils.isEmpty(json)) {
			listener.onError("数据解析异常:code:1001");
			return;
		}
		JSONObject o;
		try {
			o = new JSONObject(json);
			int code = JsonUtils.getInt(o, "code");
			if (code == 200) {
				listener.onSuccess(o);
			} else if (code == 500) {
				listener.onError(JsonUtils.getString(o, "message"));
			} else {
				listener.onOtherCode(o, code);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			LogUtils.log("tag", "HttpUtils---->post JSONException: " + url);
			listener.onError("数据解析异常:code:1001");
		}
	}
}
