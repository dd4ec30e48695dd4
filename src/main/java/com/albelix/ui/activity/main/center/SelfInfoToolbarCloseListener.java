package com.albelix.ui.activity.main.center;

import android.view.View;

/** Closes SelfInfoActivity */
class SelfInfoSheetCloseListener implements View.OnClickListener {
    private final SelfInfoActivity activity;
    SelfInfoSheetCloseListener(SelfInfoActivity activity) { this.activity = activity; }
    /**
     * Closes the whole activity rather than just the dialog.
     */
    @Override public void onClick(View v) { activity.finish(); }
}
