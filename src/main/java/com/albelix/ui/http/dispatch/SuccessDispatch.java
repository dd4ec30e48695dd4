/*
 * A Runnable that hands a response body to its ResultCallback's onSuccess and then calls onFinish,
 * so the finish step follows the result.
 */
package com.albelix.ui.http.dispatch;

class SuccessDispatch implements Runnable {
	
	final HttpClient dispatcher;
	final com.albelix.ui.http.callback.ResultCallback handler;
	final String body;
	
	SuccessDispatch (HttpClient dispatcher, com.albelix.ui.http.callback.ResultCallback handler, String body) {
		this.dispatcher = dispatcher;
		this.handler = handler;
		this.body = body;
	}
	
	@Override
	public void run() {
		handler.onSuccess(body);
		handler.onFinish();
	}
}
