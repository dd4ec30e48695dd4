/*
 * Opens UserInfoActivity for the friend currently held in MainActivity.randomFriend when the
 * attached view is clicked.
 */
package com.albelix.ui.activity.main;

import android.content.Intent;
import android.view.View;

import com.albelix.ui.activity.info.UserInfoActivity;

class UserInfoClickListener implements View.OnClickListener {
    final MainActivity activity;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // randomFriend is read at click time, so it must be set before the click, or getAid throws
        // NullPointerException.
        intent.putExtra("userinfoid", activity.randomFriend.getAid());
        intent.setClass(activity, UserInfoActivity.class);
        activity.startActivity(intent);
    }

    UserInfoClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
