/*
 * Click handler that finishes the VIPActivity it was built with, which closes that screen.
 */
package com.albelix.ui.activity.vip;

import android.view.View;

class VipFinishListener implements View.OnClickListener {
    final VIPActivity activity;

    VipFinishListener(VIPActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
