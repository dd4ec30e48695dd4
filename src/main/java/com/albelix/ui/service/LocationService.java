package com.albelix.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started once the location permission is granted on the splash screen and stopped on exit. No
 * caller reads a location from it, so it holds no state of its own.
 */
public class LocationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; null refuses binding.
        return null;
    }
}
