// Stand-in for the RongCloud IM SDK (io.rong.*): one message of a conversation, as kept by the in-memory IM store.
package io.rong.imlib.model;

public class Message {
    public enum SentStatus { SENT, RECEIVED }

    private Conversation.ConversationType conversationType;
    private String targetId, senderUserId;
    private MessageContent content;
    private long sentTime;
    private SentStatus sentStatus;
    private int messageId;

    /** A message to send to targetId; the store fills in sender, id, time and status. */
    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message m = new Message();
        m.targetId = targetId;
        m.conversationType = type;
        m.content = content;
        return m;
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public String getTargetId() { return targetId; }
    public MessageContent getContent() { return content; }
    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String id) { senderUserId = id; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long time) { sentTime = time; }
    public SentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(SentStatus status) { sentStatus = status; }
    public int getMessageId() { return messageId; }
    public void setMessageId(int id) { messageId = id; }
}
