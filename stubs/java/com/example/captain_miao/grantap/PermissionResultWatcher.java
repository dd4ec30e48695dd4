// Part of the GrantAp stand-in (com.example.captain_miao.grantap): waits for the asking activity to come back from
// the system permission prompt, then has the request report its result once.
package com.example.captain_miao.grantap;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class PermissionResultWatcher implements Application.ActivityLifecycleCallbacks {
    private final CheckPermission request;

    PermissionResultWatcher(CheckPermission request) {
        this.request = request;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == request.activity) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            request.report();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == request.activity) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
