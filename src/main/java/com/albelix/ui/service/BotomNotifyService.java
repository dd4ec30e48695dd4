package com.albelix.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Runs while the main screen lives and broadcasts "com.notify.jy.service" every INTERVAL_MS,
 * which MainActivity turns into the visitor banner.
 */
public class BotomNotifyService extends Service {
    /**
     * 30 000 ms between broadcasts.
     */
    static final long INTERVAL_MS = 30 * 1000;

    final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable notifyTask = new NotifyTask(this);

    @Override
    public void onCreate() {
        super.onCreate();
        // The first broadcast comes one interval after start, not at once.
        handler.postDelayed(notifyTask, INTERVAL_MS);
    }

    @Override
    public void onDestroy() {
        // NotifyTask reposts itself, so without this the broadcasts would go on after the service
        // is destroyed.
        handler.removeCallbacks(notifyTask);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
