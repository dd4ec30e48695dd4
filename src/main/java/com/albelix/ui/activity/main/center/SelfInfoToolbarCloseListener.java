/*
 * Toolbar navigation handler that finishes SelfInfoActivity directly, without dismissing or saving
 * anything first.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

/** Closes SelfInfoActivity */
class SelfInfoToolbarCloseListener implements View.OnClickListener {
    private final SelfInfoActivity activity;
    SelfInfoToolbarCloseListener(SelfInfoActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.finish(); }
}
