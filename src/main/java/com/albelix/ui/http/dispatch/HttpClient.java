/*
 * Sends GET, form POST and multipart uploads through one OkHttpClient held by a lazily created
 * singleton. Each call builds a Request whose URL passes through target, calls the callback's
 * onStart, then enqueues it. The static notify helpers post the outcome to the main looper.
 */
package com.albelix.ui.http.dispatch;

import android.os.Handler;
import android.os.Looper;

import com.albelix.ui.http.callback.ResultCallback;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * OkHttp transport under HttpUtils. Results are handed to the main thread; onStart runs first on
 * the caller's thread. System property "albelix.server" (e.g. http://127.0.0.1:PORT) sends every
 * request to that base instead, keeping path and query.
 */
public class HttpClient {

	private static HttpClient instance;
	private final OkHttpClient client = new OkHttpClient();

	/**
	 * Synchronized so that two threads asking at once still get one instance, and with it one
	 * OkHttpClient.
	 */
	public static synchronized HttpClient getInstance() {
		if (instance == null) {
			instance = new HttpClient();
		}
		return instance;
	}

	public void get(String url, ResultCallback callback) {
		send(new Request.Builder().url(target(url)).build(), callback);
	}

	public void post(String url, Map<String, String> params, ResultCallback callback) {
		FormBody.Builder body = new FormBody.Builder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			// A null value is sent as an empty field rather than handed to FormBody as null.
			body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
		}
		send(new Request.Builder().url(target(url)).post(body.build()).build(), callback);
	}

	public void upload(String url, Map<String, String> params, List<File> files, ResultCallback callback) {
		MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
		for (Map.Entry<String, String> e : params.entrySet()) {
			body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
		}
		for (File file : files) {
			// Every file goes under the same part name "file" and is labelled image/jpeg, whatever
			// its real type.
			body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
		}
		send(new Request.Builder().url(target(url)).post(body.build()).build(), callback);
	}

	private void send(Request request, ResultCallback callback) {
		callback.onStart();
		client.newCall(request).enqueue(new OkHttpCallback(this, callback));
	}

	public static HttpUrl target(String url) {
		// HttpUrl.get throws IllegalArgumentException on a malformed URL, before any redirection
		// and before onStart runs.
		HttpUrl u = HttpUrl.get(url);
		String server = System.getProperty("albelix.server");
		if (server == null || server.isEmpty()) {
			return u;
		}
		HttpUrl base = HttpUrl.get(server);
		// Only scheme, host and port come from the override, and any path on it is ignored. A
		// request for /index.php?c=x on the remote host, with the property naming the loopback
		// host on port 8080 over http, keeps that path and query but goes to the loopback host on
		// port 8080.
		return u.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
	}

	static void notifySuccess(HttpClient dispatcher, ResultCallback handler, String body) {
		new Handler(Looper.getMainLooper()).post(new SuccessDispatch(dispatcher, handler, body));
	}

	static void notifyFailure(HttpClient dispatcher, ResultCallback handler, Exception error) {
		new Handler(Looper.getMainLooper()).post(new FailureDispatch(dispatcher, handler, error));
	}
}
