/*
 * Adapts an untyped RongIMClient result callback so that a successful result reaches
 * handleConversation as a Conversation, keeping the MainActivity it was built with.
 */
package com.albelix.ui.activity.main;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

class ConversationCallback extends RongIMClient.ResultCallback {
    final MainActivity activity;

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {


    }

    public void handleConversation(Conversation conv) {


    }

    @Override
    public void onSuccess(Object object) {

        // The untyped result is cast, so a result that is not a Conversation throws
        // ClassCastException here.
        handleConversation((Conversation) object);
    }

    ConversationCallback(MainActivity activity) {
        this.activity = activity;
    }
}
