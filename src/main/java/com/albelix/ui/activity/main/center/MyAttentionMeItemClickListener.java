/*
 * Handles taps on rows of the followers list. When the fragment's notVip flag is true it opens the
 * tapped user's profile; otherwise it shows the payment dialog.
 */
package com.albelix.ui.activity.main.center;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.dialog.PayDialog;

class MyAttentionMeItemClickListener implements cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter.OnItemClickListener {

    final MyAttentionMeFragment fragment;

    MyAttentionMeItemClickListener(MyAttentionMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int i) {
        if (fragment.notVip) {
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), UserInfoActivity.class);
            // Position i indexes fragment.consumers directly, so that list must stay aligned with
            // the adapter's item positions.
            intent.putExtra("userinfoid", fragment.consumers.get(i).getAid());
            fragment.startActivity(intent);
        } else {
            PayDialog.create(fragment.getActivity()).buildDialog().show();
        }
    }
}
