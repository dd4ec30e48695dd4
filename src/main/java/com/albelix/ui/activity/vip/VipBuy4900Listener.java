/*
 * Click handler that asks the VIPActivity's presenter to start a payment with the amount string
 * "4900" for the cached current user's uid.
 */
package com.albelix.ui.activity.vip;

import android.view.View;

import com.albelix.ui.user.UserCache;

class VipBuy4900Listener implements View.OnClickListener {
    final VIPActivity activity;

    VipBuy4900Listener(VIPActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.presenter.startPayment("4900", UserCache.getInstance(activity).getUser().getUid());
    }
}
