/*
 * Cancels the SelfInfoActivity sheet by dismissing its current dialog; nothing is saved or
 * changed.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

class SelfInfoSheetCancelListener implements View.OnClickListener {
    private final SelfInfoActivity activity;
    SelfInfoSheetCancelListener(SelfInfoActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.dialog.dismiss(); }
}
