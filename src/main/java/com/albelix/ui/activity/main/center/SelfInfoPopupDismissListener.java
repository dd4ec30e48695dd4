/*
 * Another dismiss handler for SelfInfoActivity's current dialog; it saves nothing and leaves the
 * row text unchanged.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

class SelfInfoPopupDismissListener implements View.OnClickListener {
    private final SelfInfoActivity activity;
    SelfInfoPopupDismissListener(SelfInfoActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.dialog.dismiss(); }
}
