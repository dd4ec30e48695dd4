/*
 * Confirm action of the update dialog. Tapping it starts DownService with the download address
 * taken from the UpdateBean given at construction.
 */
package com.albelix.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.albelix.ui.dao.UpdateBean;
import com.albelix.ui.dialog.DialogListeners;
import com.albelix.ui.service.DownService;

class DownloadClickListener implements DialogListeners.ConfirmListener {
    final Context context;
    final UpdateBean update;
    final SplashPresenter presenter;

    DownloadClickListener(SplashPresenter presenter, Context context, UpdateBean update) {
        this.presenter = presenter;
        this.context = context;
        this.update = update;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, DownService.class);
        // The address travels as the appUrl extra, so the service must read that same key.
        intent.putExtra("appUrl", update.getAppUrl());
        context.startService(intent);
    }
}
