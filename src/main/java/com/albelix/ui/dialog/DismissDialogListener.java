/*
 * Click handler for the exit dialog's positive button. It only dismisses the wrapped
 * MaterialDialog, so the app stays open.
 */
package com.albelix.ui.dialog;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final ExitDialog dialog;

    DismissDialogListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
