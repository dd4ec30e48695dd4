/*
 * Dismisses the update dialog when its cancel button is clicked; SettingPresenter.showUpdateDialog
 * creates one for each dialog it shows and passes that dialog in.
 */
package com.albelix.ui.activity.main.center.setting;

import android.view.View;

import com.albelix.ui.dialog.DialogListeners;
import com.albelix.ui.dialog.UpdateDialog;

class CancelClickListener implements DialogListeners.CancelListener {
    final SettingPresenter presenter;
    final UpdateDialog dialog;

    CancelClickListener(SettingPresenter presenter, UpdateDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
