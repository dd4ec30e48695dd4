// Stand-in for Android-Notification (zemin.notification), obfuscated `t` (NotificationGlobal): the app only
// declares a field of this type (receiver/MyPushReceiver), never assigned or called.
package zemin.notification;

public class t {
}
