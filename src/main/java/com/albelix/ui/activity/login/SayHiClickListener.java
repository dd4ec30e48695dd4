package com.albelix.ui.activity.login;

import android.view.View;

import com.albelix.ui.user.UserCache;

class SayHiClickListener implements android.view.View.OnClickListener {
    final SayHiActivity activity;

    SayHiClickListener(SayHiActivity sayhiactivity) {
        this.activity = sayhiactivity;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.sayHi(UserCache.getInstance(activity).getUser().getUid(), activity.consumers);
        activity.finishPage();
    }
}
