// Stand-in for the RongCloud IM SDK (io.rong.*): the IM client. Every call is served by the in-memory message
// server io.rong.imlib.ImServer; results come back on the main thread.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Raw on purpose: the app's subclasses override either onSuccess(String) or onSuccess(Object). */
    public static abstract class ConnectCallback extends ResultCallback {
        public void onSuccess(String userId) {
        }

        @Override
        public void onSuccess(Object userId) {
            if (userId == null || userId instanceof String) onSuccess((String) userId);
        }

        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode {
        /**
         * Only these two codes exist in this stub; the SDK's ErrorCode defines many more, so code
         * that switches on error codes sees just these here.
         */
        NOT_CONNECTED(1, "未连接到消息服务器"), NET_UNAVAILABLE(2, "无法连接消息服务器");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() { return value; }
        public String getMessage() { return message; }
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        /**
         * Three states here; the SDK's ConnectionStatus also has states such as network
         * unavailable and kicked offline by another client.
         */
        enum ConnectionStatus { CONNECTED, CONNECTING, DISCONNECTED }
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return ImServer.status;
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        ImServer.call(callback, user -> ImServer.unread(user, Conversation.ConversationType.values()));
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        ImServer.call(callback, ImServer::list);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        ImServer.call(callback, user -> ImServer.remove(user, type, targetId));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        ImServer.call(callback, user -> ImServer.clearUnread(user, type, targetId));
    }

    public void updateConversationInfo(Conversation.ConversationType type, String targetId, String title, String portraitUrl,
                                       ResultCallback<Boolean> callback) {
        ImServer.call(callback, user -> ImServer.updateInfo(user, type, targetId, title, portraitUrl));
    }

    /** Closes the connection; this device's store stays readable until logout. */
    public void disconnect() {
        ImServer.signOut(false);
    }

    public void logout() {
        ImServer.signOut(true);
    }
}
