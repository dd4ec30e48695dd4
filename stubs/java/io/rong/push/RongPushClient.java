// Stand-in for the RongCloud push SDK (io.rong.push.*): checks that the manifest declares a receiver for pushes.
package io.rong.push;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import io.rong.push.common.RongException;
import io.rong.push.notification.PushMessageReceiver;

public class RongPushClient {
    public static void checkManifest(Context context) throws RongException {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RongException(e.getMessage());
        }
        if (info.receivers != null) {
            for (ActivityInfo receiver : info.receivers) {
                try {
                    if (PushMessageReceiver.class.isAssignableFrom(Class.forName(receiver.name, false, context.getClassLoader()))) return;
                } catch (ClassNotFoundException ignored) {
                }
            }
        }
        throw new RongException("AndroidManifest.xml declares no " + PushMessageReceiver.class.getName() + " subclass");
    }
}
