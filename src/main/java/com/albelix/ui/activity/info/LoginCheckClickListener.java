/*
 * Opens the payment dialog when the cached current user is not a VIP; for VIP users a click does
 * nothing. UserInfoActivity attaches it to the wx view.
 */
package com.albelix.ui.activity.info;

import android.view.View;

import com.albelix.ui.dialog.PayDialog;
import com.albelix.ui.user.UserCache;

class LoginCheckClickListener implements View.OnClickListener {

    final UserInfoActivity activity;

    LoginCheckClickListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void onClick(View view) {
        boolean vip = UserCache.getInstance(activity).isVip();
        if (!vip) {
            PayDialog.create(activity).buildDialog().show();
        }
    }
}
