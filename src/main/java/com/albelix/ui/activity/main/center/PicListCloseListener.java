/*
 * Back button handler for PicListUserActivity that finishes the activity and returns to the
 * previous screen.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

/** PicListCloseListener — PicListUserActivity back button → finish */
class PicListCloseListener implements View.OnClickListener {
    private final PicListUserActivity activity;
    PicListCloseListener(PicListUserActivity a) { this.activity = a; }
    @Override
    public void onClick(View v) { activity.finish(); }
}
