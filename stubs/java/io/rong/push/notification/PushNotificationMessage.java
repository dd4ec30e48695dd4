// Stand-in for the RongCloud push SDK (io.rong.push.*): one push notification (sender name and text), carried in
// the push broadcast's "message" extra.
package io.rong.push.notification;

import java.io.Serializable;

public class PushNotificationMessage implements Serializable {
    private final String senderName, pushContent;

    public PushNotificationMessage(String senderName, String pushContent) {
        this.senderName = senderName;
        this.pushContent = pushContent;
    }

    public String getSenderName() { return senderName; }
    public String getPushContent() { return pushContent; }
}
