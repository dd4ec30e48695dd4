// Stand-in for GrantAp's permission utilities (obfuscated com.example.captain_miao.grantap.b.b, PermissionUtils):
// a(context, permissions) tells whether every permission is granted, through the framework's checkSelfPermission.
package com.example.captain_miao.grantap.b;

import android.content.Context;
import android.content.pm.PackageManager;

public final class b {
    private b() {
    }

    public static boolean a(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
