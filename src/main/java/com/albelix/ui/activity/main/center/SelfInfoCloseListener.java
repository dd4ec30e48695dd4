/*
 * Finishes SelfInfoActivity when its back button is clicked, with no save or confirmation step.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

/** SelfInfoCloseListener — SelfInfoActivity back click → finish */
class SelfInfoCloseListener implements View.OnClickListener {
    private final SelfInfoActivity activity;
    SelfInfoCloseListener(SelfInfoActivity a) { this.activity = a; }
    @Override
    public void onClick(View v) { activity.finish(); }
}
