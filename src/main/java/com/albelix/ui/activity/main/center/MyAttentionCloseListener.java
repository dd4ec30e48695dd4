/*
 * Finishes MyAttentionActivity when its navigation control is clicked, with no other cleanup.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

/** MyAttentionCloseListener — navigation back → finish */
class MyAttentionCloseListener implements View.OnClickListener {
    private final MyAttentionActivity activity;
    MyAttentionCloseListener(MyAttentionActivity a) { this.activity = a; }
    @Override public void onClick(View v) { activity.finish(); }
}
