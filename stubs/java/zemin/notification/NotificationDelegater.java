// Stand-in for Android-Notification's NotificationDelegater (zemin.notification.NotificationDelegater): the app only
// declares a field of this type (receiver/MyPushReceiver), never assigned or called.
package zemin.notification;

public class NotificationDelegater {
}
