/*
 * Receives the total unread count from the IM client. On success, the count goes through onResult
 * to the view's updateUnreadBadge, which MsgFragment forwards to MainActivity. Errors are ignored,
 * and the badge keeps its last value.
 */
package com.albelix.ui.activity.main.msg;

import io.rong.imlib.RongIMClient;

/**
 * 设置主页消息提示
 */
class TotalUnreadCountCallback extends RongIMClient.ResultCallback<Integer> {
    final MsgPresenterImpl presenter;

    TotalUnreadCountCallback(MsgPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * 更新主页消息提示条数
     */
    @Override
    public void onSuccess(Integer unreadCount) {
        // The Integer is unboxed when passed to updateUnreadBadge(int), so a null count would
        // throw.
        onResult(unreadCount);
    }
    
    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    
    }
    
    public void onResult(Integer unreadCount) {
        // 把当前未读消息数量展示在主页面消息tab中
        presenter.view.updateUnreadBadge(unreadCount);
    }
}
