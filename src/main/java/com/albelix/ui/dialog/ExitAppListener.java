/*
 * Click handler for the exit dialog's negative button. It acts only when the dialog was created
 * with a MainActivity context. In that case it stops the location and bottom notification
 * services, disconnects the RongIM client and finishes MainActivity. With any other context the
 * click does nothing.
 */
package com.albelix.ui.dialog;

import android.content.Intent;
import android.view.View;

import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.service.BotomNotifyService;
import com.albelix.ui.service.LocationService;

import io.rong.imlib.RongIMClient;

class ExitAppListener implements View.OnClickListener {
    final ExitDialog dialog;

    ExitAppListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.context instanceof MainActivity) {
            dialog.context.stopService(new Intent(dialog.context,LocationService.class));
            dialog.context.stopService(new Intent(dialog.context,BotomNotifyService.class));
            RongIMClient.getInstance().disconnect();/*client 退出的时候资源释放  */
            ((MainActivity) dialog.context).finish();

        }
    }
}
