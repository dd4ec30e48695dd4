/*
 * Opens OpenVipActivity from RecentVisitActivity with an explicit intent carrying no extras. The
 * recent visit screen is not finished, so it stays beneath the new screen.
 */
package com.albelix.ui.activity.main.center;

import android.content.Intent;
import android.view.View;

/** OpenVipClickListener — click → OpenVipActivity */
class OpenVipClickListener implements View.OnClickListener {
    private final RecentVisitActivity activity;
    OpenVipClickListener(RecentVisitActivity a) { this.activity = a; }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, OpenVipActivity.class);
        activity.startActivity(intent);
    }
}
