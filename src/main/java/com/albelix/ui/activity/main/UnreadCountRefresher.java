/*
 * Registers the activity's unreadListener with RongIM so that unread-count changes are reported
 * for private conversations only.
 */
package com.albelix.ui.activity.main;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

class UnreadCountRefresher implements Runnable {
    final MainActivity activity;

    @Override
    public void run() {
        // Only the PRIVATE type is passed, so unread changes in other conversation types do not
        // reach this listener.
        RongIM.getInstance().setOnReceiveUnreadCountChangedListener(activity.unreadListener,
                Conversation.ConversationType.PRIVATE);

    }

    UnreadCountRefresher(MainActivity activity) {
        this.activity = activity;
    }
}
