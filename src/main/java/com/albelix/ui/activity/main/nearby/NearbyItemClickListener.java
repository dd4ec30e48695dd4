/*
 * Opens UserInfoActivity for the tapped nearby user, passing that user's aid as the "userinfoid"
 * extra.
 */
package com.albelix.ui.activity.main.nearby;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.albelix.ui.activity.info.UserInfoActivity;

class NearbyItemClickListener implements cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter.OnItemClickListener{
    final NearbyFragment fragment;

    NearbyItemClickListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh, int position) {
        Intent intent = new Intent();
        // The position indexes nearByList directly, which is the same list the adapter displays.
        intent.putExtra("userinfoid", fragment.nearByList.get(position).getAid());
        intent.setClass(fragment.getActivity(), UserInfoActivity.class);
        fragment.startActivity(intent);
    }
}
