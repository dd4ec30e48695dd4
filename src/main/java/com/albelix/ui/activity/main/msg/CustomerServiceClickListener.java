/*
 * For VIP users, opens a customer service chat session through RongIM. Other users get no response
 * to the click.
 */
package com.albelix.ui.activity.main.msg;

import android.view.View;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

class CustomerServiceClickListener implements View.OnClickListener{
    final MsgFragment fragment;

    CustomerServiceClickListener(MsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(fragment.adapter.isVip()){
            // The builder sets only the agent nickname, and the same text is passed as the chat
            // title.
            CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder().nickName("示例客服").build();
            RongIM.getInstance().startCustomerServiceChat(fragment.getActivity(), "YOUR_CUSTOMER_SERVICE_ID", "示例客服", csInfo);
        }
    }
}
