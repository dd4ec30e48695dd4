/*
 * Handles events in the RongIM conversation list once MainPresenter.setListeners registers it.
 * Only a portrait tap is taken over, by opening UserInfoActivity for the clicked uid. Every other
 * event returns false, so the kit's default behaviour applies.
 */
package com.albelix.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.albelix.ui.activity.info.UserInfoActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

class ConversationListListener implements RongIM.ConversationListBehaviorListener {
    final MainPresenter presenter;

    @Override
    public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
        // False leaves the click to the kit's default conversation handling.
        return false;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        return false;
    }

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType,
                                               String uid) {
        // The profile screen reads the clicked user from "userinfoid".
        context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("userinfoid", uid));
        // True marks the portrait tap as consumed, so the kit adds no portrait action of its own.
        return true;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType,
                                                   String uid) {
        return false;
    }

    ConversationListListener(MainPresenter presenter) {
        this.presenter = presenter;
    }
}
