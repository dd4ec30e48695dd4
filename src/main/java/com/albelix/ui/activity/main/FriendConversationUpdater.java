/*
 * Runs on a background thread started by MainPresenter.syncFriends and pushes each friend's name
 * and avatar into the matching private RongIM conversation.
 */
package com.albelix.ui.activity.main;

import com.albelix.ui.dao.Friend;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

class FriendConversationUpdater implements Runnable {
    final MainPresenter presenter;
    final List friends;

    @Override
    public void run() {
        // The raw list is cast per element, so every entry must be a Friend.FriendBean or the loop
        // throws ClassCastException.
        for (Friend.FriendBean friend : (List<Friend.FriendBean>) friends) {
            // The friend's aid serves as the private conversation target id. The null callback
            // means the outcome of each update goes unreported.
            RongIMClient.getInstance().updateConversationInfo(Conversation.ConversationType.PRIVATE, friend.getAid(), friend.getName(), friend.getAvatar(), (RongIMClient.ResultCallback) null);
        }
    }

    FriendConversationUpdater(MainPresenter presenter, List friends) {
        this.presenter = presenter;
        this.friends = friends;
    }
}
