/*
 * Turns a queued message into a chat badge update: the unread count in arg1, the sender name from
 * the message last stored on the owning MessageListener, and a fixed body text all go to
 * BadgeNotifier.
 */
package com.albelix.ui.receiver;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.albelix.ui.util.BadgeNotifier;

import io.rong.imlib.model.UserInfo;

import java.util.HashMap;

class ChatNotificationHandler extends Handler {

  final MessageListener owner;
  ChatNotificationHandler(MessageListener owner) {
    this.owner = owner;
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  @Override
  public void handleMessage(Message msg) {
    HashMap<String, String> extras = new HashMap<String, String>();
    // Reads the listener's latest stored message; a message without attached user info has no title.
    UserInfo userInfo = owner.message.getContent().getUserInfo();
    extras.put("title", userInfo == null ? null : userInfo.getName());
    extras.put("content", "发来一条消息");
    // The count goes out as a decimal string, e.g. 3 as "3".
    BadgeNotifier.notifyBadge(owner.context, String.valueOf(msg.arg1), extras);

  }
}
