/*
 * Receives the total unread count from the Rong client and hands it to the receiver's handler as
 * arg1 of a new Message, so PushHandler does the badge work on the handler's thread.
 */
package com.albelix.ui.receiver;

import android.os.Message;

import io.rong.imlib.RongIMClient;

class MessageCountCallback extends RongIMClient.ResultCallback<Integer> {

  final MyPushReceiver receiver;
  MessageCountCallback(MyPushReceiver receiver) {
    this.receiver = receiver;
  }
  /**
   * Failures are ignored, so no badge update follows.
   */
  @Override
  public void onError(RongIMClient.ErrorCode errorCode) {

  }

  @Override
  public void onSuccess(Integer count) {
    onCountReceived(count);

  }
  public void onCountReceived(Integer count) {
	  Message message = new Message();
	  message.arg1 = count;
	  receiver.handlerMain.sendMessage(message);
  }
}
