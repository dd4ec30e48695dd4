/*
 * Handles the upgrade button of the update dialog by starting DownService with the update details
 * and then closing the dialog. SettingPresenter.showUpdateDialog builds it with the same context,
 * bean and dialog that it shows.
 */
package com.albelix.ui.activity.main.center.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.albelix.ui.dao.UpdateBean;
import com.albelix.ui.dialog.DialogListeners;
import com.albelix.ui.dialog.UpdateDialog;
import com.albelix.ui.service.DownService;

class ConfirmClickListener implements DialogListeners.ConfirmListener {
    final SettingPresenter presenter;
    final Context context;
    final UpdateBean bean;
    final UpdateDialog dialog;

    ConfirmClickListener(SettingPresenter presenter, Context context, UpdateBean bean, UpdateDialog dialog) {
        this.presenter = presenter;
        this.context = context;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent updateService = new Intent(context, DownService.class);
        // The bean travels under the key "update", and the receiving service must read it with
        // that same key.
        updateService.putExtra("update", bean);
        context.startService(new Intent(updateService));
        dialog.dismiss();
    }
}
