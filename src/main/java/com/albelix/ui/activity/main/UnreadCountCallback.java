/*
 * Receives the unread message count from RongIMClient and passes it to
 * MainActivity.updateUnreadBadge.
 */
package com.albelix.ui.activity.main;

import io.rong.imlib.RongIMClient;

class UnreadCountCallback extends RongIMClient.ResultCallback {
    final MainActivity activity;

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }

    public void handleUnreadCount(Integer unreadCount) {
        activity.updateUnreadBadge(unreadCount);
    }

    // Raw callback: forwards the untyped result
    @Override
    public void onSuccess(Object object) {
        // The untyped result is cast to Integer, and the badge update then runs with that value.
        handleUnreadCount((Integer) object);
    }

    UnreadCountCallback(MainActivity activity) {
        this.activity = activity;
    }
}
