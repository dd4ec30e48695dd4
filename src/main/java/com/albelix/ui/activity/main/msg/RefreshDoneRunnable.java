/*
 * Posted by MsgRefreshListener. It turns off the fragment's refresh spinner when it runs.
 */
package com.albelix.ui.activity.main.msg;

class RefreshDoneRunnable implements Runnable {
	final MsgRefreshListener listener;

	RefreshDoneRunnable(MsgRefreshListener listener) {
		this.listener=listener;
	}

	@Override
	public void run() {
		listener.fragment.swipeRefreshLayout.setRefreshing(false);
	}
}
