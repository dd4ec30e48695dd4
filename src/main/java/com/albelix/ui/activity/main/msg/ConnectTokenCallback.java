package com.albelix.ui.activity.main.msg;

import io.rong.imlib.RongIMClient;

/**
 * Receives the result of an IM connection attempt. On success, the user id is passed to
 * onConnected, a public hook with an empty body; errors and an incorrect token are ignored.
 */
class ConnectTokenCallback extends RongIMClient.ConnectCallback {
    final MsgPresenterImpl presenter;

    ConnectTokenCallback(MsgPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String userId) {
        onConnected(userId);
    }
    
    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    
    }
    
    @Override
    public void onTokenIncorrect() {
    
    }
    
    /**
     * 连接成功onSuccess
     */
    public void onConnected(String id) {
    }
}
