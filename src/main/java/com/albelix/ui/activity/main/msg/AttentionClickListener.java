/*
 * For VIP users, hides the fragment's count badge layout and opens MyAttentionActivity. For anyone
 * else the click does nothing: no screen opens and the badge stays visible.
 */
package com.albelix.ui.activity.main.msg;

import android.content.Intent;
import android.view.View;

import com.albelix.ui.activity.main.center.MyAttentionActivity;

class AttentionClickListener implements View.OnClickListener{
    final MsgFragment fragment;

    AttentionClickListener(MsgFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        if(fragment.adapter.isVip()){
            fragment.attentionMeCountLayout.setVisibility(View.GONE);
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), MyAttentionActivity.class);
            fragment.startActivity(intent);
        }
    }
}
