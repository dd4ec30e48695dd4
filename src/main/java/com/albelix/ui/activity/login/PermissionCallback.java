/*
 * Result listener for a runtime permission request made for SplashActivity. Once the permission is
 * granted it starts LocationService; a denial does nothing, so no location service runs.
 */
package com.albelix.ui.activity.login;

import android.content.Intent;

import com.albelix.ui.service.LocationService;

class PermissionCallback implements com.example.captain_miao.grantap.listeners.PermissionListener {
    final SplashActivity activity;

    PermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void permissionGranted() {
        Intent intent = new Intent(activity, LocationService.class);
        activity.startService(intent);
    }

    @Override
    public void permissionDenied() {
    }
}
