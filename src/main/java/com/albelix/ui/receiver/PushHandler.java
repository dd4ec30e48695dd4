/*
 * Receives the unread count in arg1 and sends it to BadgeNotifier as a string, titled with the
 * sender name and pushed text of the notification last stored on MyPushReceiver.
 */
package com.albelix.ui.receiver;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.albelix.ui.util.BadgeNotifier;

import java.util.HashMap;

class PushHandler extends Handler {

  final MyPushReceiver receiver;
  PushHandler(MyPushReceiver receiver) {
    this.receiver = receiver;
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  @Override
  public void handleMessage(Message msg) {
    HashMap<String, String> extras = new HashMap<String, String>();
    // Reads receiver fields set in onNotificationMessageArrived, which must run before this
    // message is sent.
    extras.put("title", receiver.pushNotificationMessage.getSenderName());
    extras.put("content", receiver.pushNotificationMessage.getPushContent());
    BadgeNotifier.notifyBadge(receiver.mContext, String.valueOf(msg.arg1),extras);

  }
}
