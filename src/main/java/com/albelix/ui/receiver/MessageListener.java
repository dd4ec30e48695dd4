/*
 * Handles each incoming chat message: it keeps the message in a field that ChatNotificationHandler
 * reads later, logs its ids, and reposts it on the default EventBus unless its target id is the
 * customer-service id.
 */
package com.albelix.ui.receiver;

import android.content.Context;
import android.os.Handler;

import com.albelix.ui.util.LogUtils;

import io.rong.eventbus.EventBus;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * 聊天消息接收
 */
public class MessageListener implements RongIMClient.OnReceiveMessageListener {
	Message message;
	Handler handler = new ChatNotificationHandler(this);
	Context context;
	public MessageListener(Context context){
		this.context = context;
	}
	@Override
	public boolean onReceived(Message message, int left) {
		// Overwritten on each arrival, so readers see only the newest message.
		this.message = message;
		LogUtils.log("tag", message.getTargetId()+"-------->"+message.getSenderUserId());
		// 客服账号的消息不转发
		if(!"YOUR_CUSTOMER_SERVICE_ID".equals(message.getTargetId())){
			LogUtils.log("tag", "***&&&&");
			EventBus.getDefault().post(message);
		}
		
		return false;
	}

}
