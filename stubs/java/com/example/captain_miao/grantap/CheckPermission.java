// Stand-in for GrantAp's CheckPermission builder (com.example.captain_miao.grantap.CheckPermission):
// from(context).setPermissions(permissions).setRationaleMsg(rationaleRes).setDeniedMsg(deniedRes)
// .setPermissionListener(listener).check() checks the permissions with the framework's checkSelfPermission and
// reports granted at once, or asks with Activity.requestPermissions and reports granted or denied when the activity
// resumes from the system prompt (right after its onRequestPermissionsResult), reading checkSelfPermission again;
// a denial shows the denied message.
package com.example.captain_miao.grantap;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.example.captain_miao.grantap.listeners.PermissionListener;
import com.example.captain_miao.grantap.utils.PermissionUtils;

public class CheckPermission {
    private static final int REQUEST_CODE = 0x6701;

    final Activity activity;
    private String[] permissions = new String[0];
    private int rationaleRes;
    private int deniedRes;
    private PermissionListener listener;

    private CheckPermission(Activity activity) {
        this.activity = activity;
    }

    public static CheckPermission from(Context context) {
        return new CheckPermission((Activity) context);
    }

    public CheckPermission setPermissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Rationale message, shown before asking again for a permission the user refused. */
    public CheckPermission setRationaleMsg(int rationaleRes) {
        this.rationaleRes = rationaleRes;
        return this;
    }

    /** Message shown when a permission is denied. */
    public CheckPermission setDeniedMsg(int deniedRes) {
        this.deniedRes = deniedRes;
        return this;
    }

    public CheckPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    /** Checks, and asks for what is missing. */
    public void check() {
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            listener.permissionGranted();
            return;
        }
        if (rationaleRes != 0) {
            for (String permission : permissions) {
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    Toast.makeText(activity, rationaleRes, Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }
        activity.getApplication().registerActivityLifecycleCallbacks(new PermissionResultWatcher(this));
        activity.requestPermissions(permissions, REQUEST_CODE);
    }

    void report() {
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            listener.permissionGranted();
        } else {
            if (deniedRes != 0) {
                Toast.makeText(activity, deniedRes, Toast.LENGTH_LONG).show();
            }
            listener.permissionDenied();
        }
    }
}
