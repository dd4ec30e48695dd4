/*
 * Handles Rong push notifications. On arrival it stores the context and message, then requests the
 * total unread count; MessageCountCallback posts the count to handlerMain, and PushHandler reads
 * the stored fields to build the badge. A click opens the conversation list by URI. Each arrival
 * overwrites the fields, so the handler uses the latest message.
 */
package com.albelix.ui.receiver;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.albelix.ui.activity.login.SplashActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import zemin.notification.NotificationDelegater;
import zemin.notification.NotificationGlobal;

public class MyPushReceiver extends PushMessageReceiver {

    private static final int NOTIFICATION_ID_BASIC         = 1;
    private static final int NOTIFICATION_ID_COLLAPSE      = 2;
    private static final int NOTIFICATION_ID_HEADSUP       = 3;
    private static final int NOTIFICATION_ID_VISIBILITY    = 4;
    private Notification     notification;
    private NotificationDelegater mDelegater;
    private NotificationGlobal mGlobal;
    private static final String lancherActivityClassName = SplashActivity.class.getName();
    Context mContext;
    PushNotificationMessage pushNotificationMessage;
    /**
     * Created with the receiver, so it binds to the looper of the thread that constructs it and
     * handleMessage runs there.
     */
    Handler handlerMain = new PushHandler(this);
    @Override
    public boolean onNotificationMessageArrived(Context mContext,
    		PushNotificationMessage message) {
       this.mContext = mContext;
       this.pushNotificationMessage = message;
       msgUnReadCount();
        return true;
    }
    private void clickToMain(Context context){
		Intent intent = new Intent();  
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("news", true);
		Uri.Builder uriBuilder = Uri.parse("rong://" + context.getPackageName()).buildUpon();
		uriBuilder.appendPath("conversationlist");
		intent.setData(uriBuilder.build());
		context.startActivity(intent);
		
    }
 
	@Override
	public boolean onNotificationMessageClicked(Context context,
			PushNotificationMessage pushNotificationMessage) {
		clickToMain(context);
		return true;
	}

    private void msgUnReadCount() {
		// If RongIM has no instance nothing is requested and no badge update follows.
		if (RongIM.getInstance() != null) {//count
			RongIMClient.getInstance().getTotalUnreadCount(new MessageCountCallback(this));

		}
	}
  }
