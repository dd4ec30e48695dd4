/*
 * Result handler for clearing one conversation's unread status. Success goes to onCleared, whose
 * body is empty, and errors are ignored, so neither outcome changes the view.
 */
package com.albelix.ui.activity.main.msg;

import io.rong.imlib.RongIMClient;

class ClearUnreadCallback extends RongIMClient.ResultCallback<Boolean> {
    final MsgPresenterImpl presenter;

    ClearUnreadCallback(MsgPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        onCleared(aBoolean);
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
    }

	public void onCleared(Boolean aBoolean) {

	}
}
