/*
 * Closes RegeditActivity's picker dialog without changing any field; it is the cancel counterpart
 * of RegeditSelectClickListener.
 */
package com.albelix.ui.activity.login;

import android.view.View;

class RegeditDismissClickListener implements android.view.View.OnClickListener {
    final RegeditActivity activity;

    RegeditDismissClickListener(RegeditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
