/*
 * Opens the profile of the tapped user, passing that user's aid under the "userinfoid" extra. It
 * has no VIP check, and it uses the fragment's getContext() as the source.
 */
package com.albelix.ui.activity.main.center;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.albelix.ui.activity.info.UserInfoActivity;

class MyAttentionToMeItemClickListener implements cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter.OnItemClickListener {

    final MyAttentionToMeFragment fragment;

    MyAttentionToMeItemClickListener(MyAttentionToMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int i) {
        Intent intent = new Intent();
        intent.setClass(fragment.getContext(), UserInfoActivity.class);
        // Position i indexes fragment.consumers directly, so the list must match adapter
        // positions.
        intent.putExtra("userinfoid", fragment.consumers.get(i).getAid());
        fragment.startActivity(intent);
    }
}
