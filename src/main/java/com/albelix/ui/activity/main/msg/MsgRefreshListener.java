/*
 * Handles a swipe-to-refresh by hiding the spinner one second later through RefreshDoneRunnable.
 * No data is reloaded.
 */
package com.albelix.ui.activity.main.msg;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Listener for the message tab's swipe-refresh gesture.
 */
class MsgRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
	final MsgFragment fragment;

	MsgRefreshListener(MsgFragment fragment) {
		this.fragment=fragment;
	}

	@Override
	public void onRefresh() {
		fragment.swipeRefreshLayout.postDelayed(new RefreshDoneRunnable(this),1000);
	}
}
