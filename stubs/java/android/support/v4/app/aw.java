// Stand-in for the Android support library's NotificationCompat (android.support.v4.app.aw, as the
// app's util/BadgeNotifier names it) and its Builder (aw.d), under the names the app calls; each
// setter sets the same field of the framework's Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class aw {

    public static class d {
        private final Notification.Builder builder;

        public d(Context context) {
            builder = new Notification.Builder(context);
        }

        /** setSmallIcon */
        public d a(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** setContentTitle */
        public d a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** setCategory */
        public d a(String category) {
            builder.setCategory(category);
            return this;
        }

        /** setAutoCancel */
        public d a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** setContentIntent */
        public d a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** setFullScreenIntent */
        public d a(PendingIntent intent, boolean highPriority) {
            builder.setFullScreenIntent(intent, highPriority);
            return this;
        }

        /** setContentText */
        public d b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** setDefaults */
        public d b(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        /** setPriority */
        public d c(int priority) {
            builder.setPriority(priority);
            return this;
        }

        /** setVisibility */
        public d d(int visibility) {
            builder.setVisibility(visibility);
            return this;
        }

        /** build */
        public Notification a() {
            return builder.build();
        }
    }
}
