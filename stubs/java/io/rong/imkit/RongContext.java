// Stand-in for the RongCloud IM kit (io.rong.imkit): kit-wide settings (the send listener the chat screen calls)
// and the conversation templates that give a conversation its title and portrait.
package io.rong.imkit;

import android.net.Uri;

import io.rong.imlib.ImServer;
import io.rong.imlib.model.UserInfo;

public class RongContext {
    private static final RongContext INSTANCE = new RongContext();
    private static final ConversationProvider TEMPLATE = new ConversationProvider();
    private RongIM.OnSendMessageListener onSendMessageListener;

    public static RongContext getInstance() {
        return INSTANCE;
    }

    public void setOnSendMessageListener(RongIM.OnSendMessageListener listener) {
        onSendMessageListener = listener;
    }

    public RongIM.OnSendMessageListener getOnSendMessageListener() {
        return onSendMessageListener;
    }

    /** Every conversation type (private, customer service) is one user: its profile comes from the UserInfoProvider. */
    public ConversationProvider getConversationTemplate(String conversationTypeName) {
        return TEMPLATE;
    }

    public static class ConversationProvider {
        public String getTitle(String targetId) {
            UserInfo info = ImServer.userInfo(targetId);
            return info == null ? null : info.getName();
        }

        public Uri getPortraitUri(String targetId) {
            UserInfo info = ImServer.userInfo(targetId);
            return info == null ? null : info.getPortraitUri();
        }
    }
}
