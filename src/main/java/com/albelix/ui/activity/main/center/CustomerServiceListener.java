/*
 * Opens a RongIM customer service chat from the VIP screen when clicked, with the same display
 * name used for the chat title and the service info nickname.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

class CustomerServiceListener implements View.OnClickListener {
  final OpenVipActivity activity;

  CustomerServiceListener(OpenVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    CSCustomServiceInfo csCustomServiceInfo = new CSCustomServiceInfo.Builder().nickName("同城送爱红娘").build();
    RongIM.getInstance().startCustomerServiceChat(activity, "YOUR_CUSTOMER_SERVICE_ID", "同城送爱红娘", csCustomServiceInfo);
  }
}
