/*
 * A Runnable that delivers a failed request to its ResultCallback. It calls onError and then
 * onFinish, so finish logic runs after the error has been reported.
 */
package com.albelix.ui.http.dispatch;

class FailureDispatch implements Runnable {
	
	final HttpClient dispatcher;
	final com.albelix.ui.http.callback.ResultCallback handler;
	final Exception error;
	
	FailureDispatch (HttpClient dispatcher, com.albelix.ui.http.callback.ResultCallback handler, Exception error) {
		this.dispatcher = dispatcher;
		this.handler = handler;
		this.error = error;
	}
	
	@Override
	public void run() {
		handler.onError(error);
		handler.onFinish();
	}
}
