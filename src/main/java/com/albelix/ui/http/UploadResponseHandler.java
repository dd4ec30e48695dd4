/*
 * Handles the response to a file upload. It extends ProgressDialogCallback, so the context and
 * message passed in go to that base. It parses the body as JSON and routes it by "code" in the
 * same way as the GET and POST handlers.
 */
package com.albelix.ui.http;

import android.content.Context;

import com.albelix.ui.http.callback.ProgressDialogCallback;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class UploadResponseHandler extends ProgressDialogCallback {
	
	final HttpUtils.ResponseCallback listener;
	
	UploadResponseHandler(Context context, String msg, HttpUtils.ResponseCallback listener) {
		super(context, msg);
		this.listener = listener;
	}
	
	@Override
	public void onError(Exception e) {
		// Unlike the GET and POST handlers, this one logs the exception text before it reports the
		// fixed network message.
		LogUtils.log("tag", "上传图片失败---->" + e.getMessage());
		listener.onError("网络异常,请检查网络");
	}
	
	@Override
	public void onSuccess(String json) {
		LogUtils.log("tag", "上传图片---->" + json);
		JSONObject o ;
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
			listener.onError("数据解析异常:code:1001");
		}
	}
}
