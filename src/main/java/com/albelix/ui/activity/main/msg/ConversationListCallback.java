/*
 * Receives the conversation list requested by loadConversations and passes it to the presenter's
 * view. On error it shows the client's error message as a toast.
 */
package com.albelix.ui.activity.main.msg;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

class ConversationListCallback extends RongIMClient.ResultCallback<List<Conversation>>{
    final MsgPresenterImpl presenter;

    ConversationListCallback(MsgPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Conversation> conversationList) {
        deliverConversations(conversationList);
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        presenter.view.showToast(e.getMessage());
    }

	/**
	 * A null result becomes a new empty list, so showConversations always gets a non-null list and
	 * can render an empty state.
	 */
	public void deliverConversations(List<Conversation> tempConversations) {
		if(tempConversations!=null){
			presenter.view.showConversations(tempConversations);
		}else{
			presenter.view.showConversations(new ArrayList<Conversation>());
		}
	}
}
