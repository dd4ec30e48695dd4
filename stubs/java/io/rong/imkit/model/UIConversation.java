// Stand-in for the RongCloud IM SDK (io.rong.*): a conversation-list row of the kit (the app only names the type).
package io.rong.imkit.model;

public class UIConversation {
}
