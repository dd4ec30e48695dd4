/*
 * Handles clicks on the three buttons of MainActivity's random-friend notification: dismiss it,
 * say hi, or open a private chat. It reads notifyView, presenter and randomFriend directly from
 * the activity, so these must be set before any click.
 */
package com.albelix.ui.activity.main;

import android.view.View;

import com.albelix.ui.R;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.LogUtils;

import io.rong.imkit.RongIM;

class NotifyClickListener implements View.OnClickListener {
    final MainActivity activity;

    NotifyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.idWsw:
                activity.notifyView.setAnimation(null);
                activity.notifyView.setVisibility(View.GONE);
                // Dismiss only hides the view and contacts no one.
                LogUtils.log("tag", "++++");
                break;
            case R.id.idDzh:
                // Sends a greeting from the cached user's uid to the random friend's aid, then
                // hides the notification.
                activity.presenter.sayHi(UserCache.getInstance(activity).getUser().getUid(), activity.randomFriend.getAid(), activity);
                activity.notifyView.setAnimation(null);
                activity.notifyView.setVisibility(View.GONE);
                break;
            case R.id.idHf:
                // Reply opens the chat but leaves the notification visible; it does nothing when
                // RongIM has no instance.
                if (RongIM.getInstance() != null) {
                    RongIM.getInstance().startPrivateChat(activity, activity.randomFriend.getAid(), activity.randomFriend.getName());
                }
                break;
        }
    }
}
