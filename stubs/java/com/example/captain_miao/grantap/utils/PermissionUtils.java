// Stand-in for GrantAp's permission utilities (com.example.captain_miao.grantap.utils.PermissionUtils):
// hasSelfPermissions(context, permissions) tells whether every permission is granted, through the framework's
// checkSelfPermission.
package com.example.captain_miao.grantap.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasSelfPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
