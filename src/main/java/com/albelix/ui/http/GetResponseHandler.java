/*
 * Turns the raw body of a GET request into a ResponseCallback call. The body is logged with its
 * url, parsed as JSON and routed by its integer "code" field: 200 goes to onSuccess, 500 goes to
 * onError with the "message" field, and any other code goes to onOtherCode.
 */
package com.albelix.ui.http;

import com.albelix.ui.http.callback.ResultCallback;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class GetResponseHandler extends ResultCallback {
	
	final HttpUtils.ResponseCallback listener;
	final String url;
	
	GetResponseHandler(HttpUtils.ResponseCallback listener, String url) {
		this.listener = listener;
		this.url = url;
	}
	
	@Override
	public void onError(Exception e) {
		listener.onError("网络异常,请检查网络");
	}
	
	@Override
	public void onSuccess(String json) {
		LogUtils.log("tag", "返回数据---》" + url + "    ---->" + json);
		JSONObject  o;
		try {
			o = new JSONObject(json);
			int code = JsonUtils.getInt(o, "code");
			if (code == 200) {
				listener.onSuccess(o);
			} else if (code == 500) {
				listener.onError(JsonUtils.getString(o, "message"));
			} else {
				listener.onOtherCode(o,code);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			LogUtils.log("tag", "HttpUtils---->JSONException: " + url);
			// An empty body also lands here, because parsing it throws JSONException.
			listener.onError("数据解析异常:code:1001");
		}
	}
}
