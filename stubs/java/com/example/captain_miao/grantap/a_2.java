// Stand-in for GrantAp's CheckPermission builder (obfuscated com.example.captain_miao.grantap.a, renamed a_2):
// a(context).a(permissions).a(rationaleRes).b(deniedRes).a(listener).a() checks the permissions with the framework's
// checkSelfPermission and reports granted at once, or asks with Activity.requestPermissions and reports granted or
// denied when the activity resumes from the system prompt (right after its onRequestPermissionsResult), reading
// checkSelfPermission again; a denial shows the denied message.
package com.example.captain_miao.grantap;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class a_2 {
    private static final int REQUEST_CODE = 0x6701;

    final Activity activity;
    private String[] permissions = new String[0];
    private int rationaleRes;
    private int deniedRes;
    private com.example.captain_miao.grantap.a.a_2 listener;

    private a_2(Activity activity) {
        this.activity = activity;
    }

    public static a_2 a(Context context) {
        return new a_2((Activity) context);
    }

    public a_2 a(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Rationale message, shown before asking again for a permission the user refused. */
    public a_2 a(int rationaleRes) {
        this.rationaleRes = rationaleRes;
        return this;
    }

    /** Message shown when a permission is denied. */
    public a_2 b(int deniedRes) {
        this.deniedRes = deniedRes;
        return this;
    }

    public a_2 a(com.example.captain_miao.grantap.a.a_2 listener) {
        this.listener = listener;
        return this;
    }

    /** Checks, and asks for what is missing. */
    public void a() {
        if (com.example.captain_miao.grantap.b.b.a(activity, permissions)) {
            listener.a();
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
        if (com.example.captain_miao.grantap.b.b.a(activity, permissions)) {
            listener.a();
        } else {
            if (deniedRes != 0) {
                Toast.makeText(activity, deniedRes, Toast.LENGTH_LONG).show();
            }
            listener.b();
        }
    }
}
