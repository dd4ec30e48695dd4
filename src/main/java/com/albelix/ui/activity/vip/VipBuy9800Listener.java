/*
 * Click handler that asks the VIPActivity's presenter to start a payment with the amount string
 * "9800" for the cached current user's uid.
 */
package com.albelix.ui.activity.vip;

import android.view.View;

import com.albelix.ui.user.UserCache;

class VipBuy9800Listener implements View.OnClickListener {
    final VIPActivity activity;

    VipBuy9800Listener(VIPActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.presenter.startPayment("9800", UserCache.getInstance(activity).getUser().getUid());
    }
}
