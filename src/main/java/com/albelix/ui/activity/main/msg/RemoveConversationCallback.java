/*
 * Result handler for deleting one conversation on the client. Success goes to onRemoved, whose
 * body is empty, and an error shows a connection-problem toast using the presenter's context.
 */
package com.albelix.ui.activity.main.msg;

import android.widget.Toast;

import io.rong.imlib.RongIMClient;

class RemoveConversationCallback extends RongIMClient.ResultCallback<Boolean>{
    final MsgPresenterImpl presenter;

    RemoveConversationCallback(MsgPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
	public void onSuccess(Boolean aBoolean) {
        onRemoved(aBoolean);
    }

    @Override
	public void onError(RongIMClient.ErrorCode e) {
        Toast.makeText(presenter.context, "连接出现异常", Toast.LENGTH_SHORT).show();
    }

	public void onRemoved(Boolean aBoolean) {

	}
}
