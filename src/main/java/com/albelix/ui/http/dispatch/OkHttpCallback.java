/*
 * Bridges OkHttp's Callback to a ResultCallback by passing each outcome to
 * HttpClient.notifyFailure or HttpClient.notifySuccess.
 */
package com.albelix.ui.http.dispatch;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class OkHttpCallback implements Callback {
	
	final HttpClient dispatcher;
	final com.albelix.ui.http.callback.ResultCallback handler;
	
	OkHttpCallback (HttpClient dispatcher, com.albelix.ui.http.callback.ResultCallback handler) {
		this.dispatcher = dispatcher;
		this.handler = handler;
	}
	
	@Override
	public void onFailure(Call call, IOException e) {
		HttpClient.notifyFailure(dispatcher, handler, e);
	}
	
	@Override
	public void onResponse(Call call, Response response) {
		try {
			// The HTTP status is not checked here, so any body that reads as a string goes to
			// notifySuccess. An exception while reading the body takes the failure path.
			HttpClient.notifySuccess(dispatcher, handler, response.body().string());
		} catch(Exception e) {
			HttpClient.notifyFailure(dispatcher, handler, e);
		}
	}
}
