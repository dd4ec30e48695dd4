/*
 * Back button handler that finishes RecentVisitActivity without any further action.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

/** RecentVisitCloseListener — RecentVisitActivity back button → finish */
class RecentVisitCloseListener implements View.OnClickListener {
    private final RecentVisitActivity activity;
    RecentVisitCloseListener(RecentVisitActivity a) { this.activity = a; }
    @Override
    public void onClick(View v) { activity.finish(); }
}
