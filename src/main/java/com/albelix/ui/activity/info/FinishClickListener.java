/*
 * Closes the profile screen by finishing the activity it was given; bindListeners attaches it to
 * the toolbar's navigation control.
 */
package com.albelix.ui.activity.info;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final UserInfoActivity activity;

    FinishClickListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
