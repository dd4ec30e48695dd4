// Stand-in for Android-Notification's NotificationGlobal (zemin.notification.NotificationGlobal): the app only
// declares a field of this type (receiver/MyPushReceiver), never assigned or called.
package zemin.notification;

public class NotificationGlobal {
}
