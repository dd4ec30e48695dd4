/*
 * For VIP users, hides the fragment's count layout and opens RecentVisitActivity. For other users
 * the click has no effect.
 */
package com.albelix.ui.activity.main.msg;

import android.content.Intent;
import android.view.View;

import com.albelix.ui.activity.main.center.RecentVisitActivity;

class RecentVisitClickListener implements View.OnClickListener{
    final MsgFragment fragment;

    RecentVisitClickListener(MsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(fragment.adapter.isVip()){
            fragment.lfCountLayout.setVisibility(View.GONE);
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), RecentVisitActivity.class);
            fragment.startActivity(intent);
        }
    }
}
