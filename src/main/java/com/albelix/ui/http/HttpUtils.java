/*
 * Static entry points for network calls. Each one gets the client from HttpClient.getInstance()
 * and gives it a handler that wraps the caller's ResponseCallback, so callers only see a parsed
 * JSONObject, an error string or an unexpected code.
 */
package com.albelix.ui.http;

import android.content.Context;

import com.albelix.ui.http.dispatch.HttpClient;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 网络请求工具类
 */
public class HttpUtils {
	public static void uploadFiles(Context context, String url, HashMap<String, String> params, List<File> files,
			ResponseCallback listener) {
		HttpClient client = HttpClient.getInstance();
		// The context and the progress text go to the handler's ProgressDialogCallback base.
		client.upload(url, params, files, new UploadResponseHandler(context, "正在上传...", listener));
	}

	public static void get(String url, ResponseCallback listener) {
		HttpClient client = HttpClient.getInstance();
		client.get(url, new GetResponseHandler(listener, url));
	}

	public static void post(String url, HashMap<String, String> params, ResponseCallback listener) {
		HttpClient client = HttpClient.getInstance();
		client.post(url, params, new PostResponseHandler(listener, url));
	}

	/**
	 * The handlers call exactly one of these methods for each response or transport error they
	 * receive.
	 */
	public interface ResponseCallback {
		
		void onError(String msg);
		
		void onSuccess(JSONObject data);
		
		void onOtherCode(JSONObject response,int code);
	}
}
