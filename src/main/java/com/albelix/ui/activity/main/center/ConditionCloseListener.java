/*
 * Back button handler that simply finishes ConditionFriendsActivity, with no save or confirmation
 * step.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

/** ConditionCloseListener — ConditionFriendsActivity back btn → finish */
class ConditionCloseListener implements View.OnClickListener {
    private final ConditionFriendsActivity activity;
    ConditionCloseListener(ConditionFriendsActivity a) { this.activity = a; }
    @Override public void onClick(View v) { activity.finish(); }
}
