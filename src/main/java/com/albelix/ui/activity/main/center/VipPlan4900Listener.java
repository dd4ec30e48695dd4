/*
 * Starts a VIP payment with the amount "4900" for the cached current user's uid when clicked.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

import com.albelix.ui.user.UserCache;

class VipPlan4900Listener implements View.OnClickListener{
  final OpenVipActivity activity;

   VipPlan4900Listener(OpenVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      activity.presenter.payVip("4900", UserCache.getInstance(activity).getUser().getUid());
  }
}
