// Stand-in for the RongCloud IM SDK (io.rong.*): a conversation as the in-memory IM store (io.rong.imlib.ImServer) lists it.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        /**
         * Two types here; the SDK's ConversationType also has group, discussion, chat room and
         * system types, among others.
         */
        PRIVATE("private"), CUSTOMER_SERVICE("customer_service");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        /** The lower-case name used in conversation URIs and template look-ups. */
        public String getName() {
            return name;
        }
    }

    private ConversationType conversationType;
    private String targetId, conversationTitle, portraitUrl, senderUserId;
    private int unreadMessageCount, latestMessageId;
    private MessageContent latestMessage;
    private long sentTime;
    private Message.SentStatus sentStatus;

    public ConversationType getConversationType() { return conversationType; }
    public void setConversationType(ConversationType type) { conversationType = type; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String id) { targetId = id; }
    public String getConversationTitle() { return conversationTitle; }
    public void setConversationTitle(String title) { conversationTitle = title; }
    public String getPortraitUrl() { return portraitUrl; }
    public void setPortraitUrl(String url) { portraitUrl = url; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(int count) { unreadMessageCount = count; }
    public MessageContent getLatestMessage() { return latestMessage; }
    public void setLatestMessage(MessageContent content) { latestMessage = content; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long time) { sentTime = time; }
    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String id) { senderUserId = id; }
    public Message.SentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(Message.SentStatus status) { sentStatus = status; }
    public int getLatestMessageId() { return latestMessageId; }
    public void setLatestMessageId(int id) { latestMessageId = id; }
}
