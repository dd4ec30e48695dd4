/*
 * Click handler that only closes whichever dialog SelfInfoActivity currently stores, leaving the
 * row text and server data untouched.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

/**
 * Dismisses the SelfInfoActivity dialog.
 */
class SelfInfoSheetDismissListener implements View.OnClickListener {
    private final SelfInfoActivity activity;
    SelfInfoSheetDismissListener(SelfInfoActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.dialog.dismiss(); }
}
