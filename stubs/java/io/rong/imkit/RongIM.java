// Stand-in for the RongCloud IM kit (io.rong.imkit): entry point of the IM SDK. Sign-in and storage are served by
// the in-memory message server io.rong.imlib.ImServer; chats open the app's own screens through the kit's
// rong://<package>/conversation/<type>?targetId=…&title=… and rong://<package>/conversationlist URIs.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    /** Kept for the kit's own conversation-list and message views, which the app replaces with its own screens. */
    static ConversationBehaviorListener conversationBehaviorListener;
    static ConversationListBehaviorListener conversationListBehaviorListener;

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo userInfo);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo userInfo);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface ConversationListBehaviorListener {
        boolean onConversationClick(Context context, View view, UIConversation conversation);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationPortraitClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType type, String targetId);
    }

    /** onSend returns the message to send, or null to cancel; onSent gets a null error code on success. */
    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    public interface OnReceiveUnreadCountChangedListener {
        void onMessageIncreased(int count);
    }

    public enum SentMessageErrorCode { NOT_CONNECTED }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        // Only the application context is kept, and ImServer uses it for push broadcasts. The
        // SDK's init also reads the app key from the manifest's meta-data.
        ImServer.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        ImServer.register(type);
    }

    /** Signs the holder of token in; the callback (main thread) gets onSuccess(userId), onTokenIncorrect or onError. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        ImServer.connect(token, callback);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        ImServer.userInfoProvider = provider;
        ImServer.cacheUserInfo = isCacheUserInfo;
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        ImServer.receiveListener = listener;
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void getConversation(final Conversation.ConversationType type, final String targetId,
                                RongIMClient.ResultCallback<Conversation> callback) {
        ImServer.call(callback, user -> ImServer.get(user, type, targetId));
    }

    public void setOnReceiveUnreadCountChangedListener(OnReceiveUnreadCountChangedListener listener,
                                                       Conversation.ConversationType... types) {
        ImServer.setUnreadListener(listener, types);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startCustomerServiceChat(Context context, String customerServiceId, String title, CSCustomServiceInfo info) {
        // info is ignored, so the chat opens like any other conversation. The SDK passes it on to
        // the customer-service chat screen.
        startConversation(context, Conversation.ConversationType.CUSTOMER_SERVICE, customerServiceId, title);
    }

    public void startConversationList(Context context) {
        open(context, Uri.parse("rong://" + context.getPackageName()).buildUpon().appendPath("conversationlist").build());
    }

    private static void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri.Builder uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.getName()).appendQueryParameter("targetId", targetId);
        if (title != null) uri.appendQueryParameter("title", title);
        open(context, uri.build());
    }

    private static void open(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
