/*
 * Posts a message notification that opens MainActivity with a "news" extra, and tries to show an
 * unread count on the app icon. notifyBadge clamps the count to a string between "0" and "99",
 * then picks one of four private senders based on Build.MANUFACTURER. Each sender builds a
 * near-identical notification from the "title" and "content" entries of data and posts it under
 * the fixed id 101010, so a new call replaces the previous notification instead of adding another.
 * The senders differ in how the count reaches the launcher: through a field set by reflection, or
 * through a broadcast whose extras name the splash activity.
 */
package com.albelix.ui.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.albelix.ui.R;
import com.albelix.ui.activity.login.SplashActivity;
import com.albelix.ui.activity.main.MainActivity;

import java.lang.reflect.Field;
import java.util.HashMap;

public class BadgeNotifier {

    /**
     * The badge broadcasts name this class, together with the package, as the component whose icon
     * shows the count.
     */
    private final static String splashActivityName = SplashActivity.class.getName();

    /**
     * A non-numeric count makes Integer.valueOf throw NumberFormatException, and nothing in this
     * method catches it.
     */
    public static void notifyBadge(Context context, String count, HashMap<String, String> data) {
        if (TextUtils.isEmpty(count)) {
            count = "0";
        } else {
            // Clamps the count into 0..99: "150" becomes "99", "-3" becomes "0", "42" stays "42".
            // Every sender later parses the result again or compares it with "0", so it must stay
            // a plain integer string.
            count = String.valueOf(Math.max(0, Math.min(Integer.valueOf(count), 99)));
        }

        // Xiaomi and sony must match the whole manufacturer name, ignoring case; samsung only has
        // to appear somewhere in the lower-cased name. Any other manufacturer goes to
        // notifyDefault.
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            notifyMiui(context, count, data);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("sony")) {
            notifySony(context, count, data);
        } else if (Build.MANUFACTURER.toLowerCase().contains("samsung") ){
            notifySamsung(context, count, data);
        } else {
            notifyDefault(context, count, data);
        }
    }

    private static void notifyMiui(Context context, String count, HashMap<String, String> data) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Stays null until builder.build() succeeds. The finally block posts only a built
        // notification, so a failure before build posts nothing but still sends the fallback
        // broadcast.
        Notification notification = null;

        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Every sender sets the same "news" extra, so MainActivity receives the same flag
            // whichever path ran.
            intent.putExtra("news", true);
            intent.setClass(context, MainActivity.class);

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
            // refreshes its extras.
            PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentTitle(data.get("title"));
            builder.setContentText(data.get("content"));
            // 7 is DEFAULT_SOUND | DEFAULT_VIBRATE | DEFAULT_LIGHTS (1 + 2 + 4).
            builder.setDefaults(7);
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                // 1 is VISIBILITY_PUBLIC, so the full content shows on the lock screen; the code
                // sets it only from Lollipop on.
                builder.setVisibility(1);
            }
            // Unlike the other senders, this one sets no content intent, so pi is attached only as
            // the full-screen intent.
            builder.setFullScreenIntent(pi, true);
            notification = builder.build();

            // MIUI reads the badge count from extraNotification.messageCount
            Object mMiuiNotification = Class.forName("android.app.MiuiNotification").newInstance();
            // If the class or the field is missing, this throws and control jumps to the broadcast
            // fallback; the notification built above is still posted by finally.
            Field field = mMiuiNotification.getClass().getDeclaredField("messageCount");
            field.setAccessible(true);
            // The count is stored as an Integer, so "42" becomes 42 in messageCount.
            field.set(mMiuiNotification, Integer.valueOf(count));
            // getField finds only public fields, so extraNotification must be a public field of
            // the built notification's class for this step to succeed.
            field = notification.getClass().getField("extraNotification");
            field.setAccessible(true);
            field.set(notification, mMiuiNotification);
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback when reflection fails: the count is sent as text, addressed to
            // "package/splash activity class".
            Intent localIntent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
            localIntent.putExtra("android.intent.extra.update_application_component_name", context.getPackageName() + "/" + splashActivityName);
            localIntent.putExtra("android.intent.extra.update_application_message_text", count);
            context.sendBroadcast(localIntent);
        } finally {
            if (notification != null) {
                // Posting in finally makes the notification appear whether or not the badge
                // reflection worked.
                manager.notify(101010, notification);
            }
        }
    }

    private static void notifySony(Context context, String count, HashMap<String, String> data) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean isShowBadge = false;
        // Sony's broadcast carries an explicit show flag: "0" sends false, and any other count
        // sends true.
        if (!"0".equals(count)) {
            isShowBadge = true;
        }

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("news", true);
        intent.setClass(context, MainActivity.class);
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // setPriority(0) is PRIORITY_DEFAULT and "msg" is CATEGORY_MESSAGE; the priority is
        // overwritten on the built notification further down.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context).
                setSmallIcon(R.raw.ic_launcher).
                setPriority(0).
                setCategory("msg").
                setContentTitle(data.get("title")).
                setContentText(data.get("content")).
                setDefaults(7).
                setContentIntent(pi).
                setAutoCancel(true);

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(1);
        }
        builder.setFullScreenIntent(pi, true);
        Notification notification = builder.build();
        // Set directly on the Notification after build, so the posted priority is MAX even though
        // the builder was given 0.
        notification.priority = Notification.PRIORITY_MAX;

        Intent badgeIntent = new Intent();

        badgeIntent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", isShowBadge);
        badgeIntent.setAction("com.sonyericsson.home.action.UPDATE_BADGE");
        badgeIntent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", splashActivityName);
        // Here the count is sent as a String extra, whereas the Samsung and default paths send an
        // Integer.
        badgeIntent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", count);
        badgeIntent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", context.getPackageName());
        context.sendBroadcast(badgeIntent);

        manager.notify(101010, notification);
    }

    private static void notifySamsung(Context context, String count, HashMap<String, String> data) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("news", true);
        intent.setClass(context, MainActivity.class);
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context).
                setSmallIcon(R.raw.ic_launcher).
                setPriority(0).
                setCategory("msg").
                setContentTitle(data.get("title")).
                setContentText(data.get("content")).
                setDefaults(7).
                setContentIntent(pi).
                setAutoCancel(true);

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(1);
        }
        builder.setFullScreenIntent(pi, true);
        Notification notification = builder.build();
        notification.priority = Notification.PRIORITY_MAX;

        Intent badgeIntent = new Intent("android.intent.action.BADGE_COUNT_UPDATE" );
        // A "0" count is broadcast here too, whereas notifyDefault sends no broadcast for "0".
        badgeIntent.putExtra("badge_count", Integer.valueOf(count));
        badgeIntent.putExtra("badge_count_package_name", context.getPackageName());
        badgeIntent.putExtra("badge_count_class_name", splashActivityName);
        context.sendBroadcast(badgeIntent);
        LogUtils.log("AppUtils", "Samsumg isSendOk" + count);

        manager.notify(101010, notification);
    }

    private static void notifyDefault(Context context, String count, HashMap<String, String> data) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("news", true);
        intent.setClass(context, MainActivity.class);
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context).
                setSmallIcon(R.raw.ic_launcher).
                setPriority(0).
                setCategory("msg").
                setContentTitle(data.get("title")).
                setContentText(data.get("content")).
                setDefaults(7).
                setContentIntent(pi).
                setAutoCancel(true);

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(1);
        }
        builder.setFullScreenIntent(pi, true);
        Notification notification = builder.build();
        notification.priority = Notification.PRIORITY_MAX;

        try {
            // For a zero count no broadcast is sent, so nothing tells the launcher to clear a
            // count it showed earlier.
            if (!"0".equals(count)) {
                Intent localIntent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                localIntent.putExtra("badge_count", Integer.valueOf(count));
                localIntent.putExtra("badge_count_package_name", context.getPackageName());
                localIntent.putExtra("badge_count_class_name", splashActivityName);
                context.sendBroadcast(localIntent);
            }
        } catch (Exception localException) {
        }

        // Posted after the broadcast attempt whether or not that attempt threw, because the empty
        // catch swallows any failure.
        manager.notify(101010, notification);
    }
}
