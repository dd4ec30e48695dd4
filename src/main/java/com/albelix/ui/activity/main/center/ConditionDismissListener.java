/*
 * Closes the ConditionFriendsActivity dialog that is currently stored, without saving any
 * selection.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

class ConditionDismissListener implements View.OnClickListener {
    private final ConditionFriendsActivity activity;
    ConditionDismissListener(ConditionFriendsActivity a) { this.activity = a; }
    @Override public void onClick(View v) { activity.dialog.dismiss(); }
}
