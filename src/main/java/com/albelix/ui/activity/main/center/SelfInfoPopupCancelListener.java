/*
 * Closes the current SelfInfoActivity dialog without saving anything the user picked or typed.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

class SelfInfoPopupCancelListener implements View.OnClickListener {
    private final SelfInfoActivity activity;
    SelfInfoPopupCancelListener(SelfInfoActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.dialog.dismiss(); }
}
