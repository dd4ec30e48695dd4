package com.albelix.ui.activity.login;

import android.content.Intent;

import com.albelix.ui.service.LocationService;

class PermissionCallback implements com.example.captain_miao.grantap.a.a_2 {
    final SplashActivity activity;

    PermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Intent intent = new Intent(activity, LocationService.class);
        activity.startService(intent);
    }

    @Override
    public void b() {
    }
}
