/*
 * Click handler that opens a RongIM customer service chat from the VIPActivity. It builds the
 * service info with the same nickname used as the chat title and passes a fixed service id string.
 */
package com.albelix.ui.activity.vip;

import android.view.View;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

class VipServiceChatListener implements View.OnClickListener {
    final VIPActivity activity;

    VipServiceChatListener(VIPActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        CSCustomServiceInfo csCustomServiceInfo = new CSCustomServiceInfo.Builder().nickName("同城送爱红娘").build();
        RongIM.getInstance().startCustomerServiceChat(activity, "YOUR_CUSTOMER_SERVICE_ID", "同城送爱红娘", csCustomServiceInfo);
    }
}
