/*
 * Closes the activity's selection dialog without applying a choice. PerfectSelectClickListener, by
 * contrast, copies the wheel value first.
 */
package com.albelix.ui.activity.login;

import android.view.View;

class PerfectDismissClickListener implements android.view.View.OnClickListener {
    final PerfectActivity activity;

    PerfectDismissClickListener(PerfectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
