/*
 * Pay button handler that reads only layout100's selected flag. If it is selected the amount is
 * "4900", otherwise "9800", sent with the cached user's uid. The dialog is dismissed right after
 * the request starts.
 */
package com.albelix.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import com.albelix.ui.user.UserCache;

class PayOptionClickListener implements View.OnClickListener {
    final PayDialog dialog;
    final LinearLayout layout100;

    PayOptionClickListener(PayDialog dialog, LinearLayout layout100) {
        this.dialog = dialog;
        this.layout100 = layout100;
    }
    @Override
    public void onClick(View v) {

        if (!layout100.isSelected()) {
            dialog.requestPayment(UserCache.getInstance(dialog.context).getUser().getUid(),"9800");
        }else{
            dialog.requestPayment(UserCache.getInstance(dialog.context).getUser().getUid(),"4900");
        }
        dialog.dialog.dismiss();

    }
}
