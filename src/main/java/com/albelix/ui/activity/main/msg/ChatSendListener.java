/*
 * Hooks into RongIM's send cycle for the chat fragment. Before a send, it blocks a message between
 * users when the IM client is not connected. After a successful send, it posts a copy of the
 * message to the app server and may show a VIP prompt to non-VIP users. Customer-service
 * conversations skip both steps.
 */
package com.albelix.ui.activity.main.msg;

import android.view.View;
import android.widget.Toast;

import com.albelix.ui.util.PrefsStore;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

class ChatSendListener implements RongIM.OnSendMessageListener {
    final ChatFragment fragment;

    ChatSendListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Message onSend(Message message) {
        // 当为用户和用户之间的会话时，发送消息之前判断连接
        if (message.getConversationType() != Conversation.ConversationType.CUSTOMER_SERVICE) {
            // 判断当前连接是否连接
            if (RongIMClient.getInstance() != null) {
                // Any status other than CONNECTED blocks the send, including connecting and
                // disconnected states.
                if (RongIMClient.getInstance().getCurrentConnectionStatus() !=
                        RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    // The activity can be null if the fragment is detached; the toast is then
                    // skipped, but the message is still blocked.
                    if (fragment.getActivity() != null) {
                        Toast.makeText(fragment.getActivity(), "网络连接异常,请查看网络连接",
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                    // Returning null from onSend makes RongIM drop the message instead of sending
                    // it.
                    message = null;
                }
            }
        }
        return message;
    }

    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode errorCode) {
        
        if (message.getConversationType() != Conversation.ConversationType.CUSTOMER_SERVICE) {
            if (errorCode == null) {
                // The server copy is sent only when errorCode is null, meaning the IM send
                // succeeded.
                fragment.presenter.sendMessage(message);
                if (!fragment.presenter.isVip()) {
                    if (fragment.presenter.shouldShowPrompt()) {
                        // The time is saved before the prompt is shown, so shouldShowPrompt
                        // returns false for the next six hours.
                        PrefsStore.getInstance(fragment.getActivity()).putLong2("msgTime", System
                                .currentTimeMillis());
                        fragment.promptView.setVisibility(View.VISIBLE);
                    }
                }
                
            }
        }
        return false;
    }
}
