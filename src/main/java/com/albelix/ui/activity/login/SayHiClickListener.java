/*
 * Sends a greeting from the cached user to every consumer listed in SayHiActivity, then closes the
 * page without waiting for the reply.
 */
package com.albelix.ui.activity.login;

import android.view.View;

import com.albelix.ui.user.UserCache;

class SayHiClickListener implements android.view.View.OnClickListener {
    final SayHiActivity activity;

    SayHiClickListener(SayHiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.sayHi(UserCache.getInstance(activity).getUser().getUid(), activity.consumers);
        activity.finishPage();
    }
}
