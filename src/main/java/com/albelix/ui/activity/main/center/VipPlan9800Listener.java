/*
 * Starts a VIP payment with the amount "9800" for the cached current user's uid when clicked.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

import com.albelix.ui.user.UserCache;

class VipPlan9800Listener implements View.OnClickListener{
  final OpenVipActivity activity;

  VipPlan9800Listener(OpenVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      activity.presenter.payVip("9800", UserCache.getInstance(activity).getUser().getUid());
  }
}
