package com.albelix.ui.activity.main;

import android.view.View;

class HideNotifyTask implements Runnable {
    final MainActivity activity;

    HideNotifyTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.notifyView.setVisibility(View.GONE);
    }
}
