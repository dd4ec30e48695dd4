/*
 * When clicked, sends a greeting through the adapter from the cached current user to this row's
 * user, identified by aid. It then marks the row's button selected, changes its label and records
 * the greeting on the model.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.view.View;

import com.albelix.ui.dao.NearByBean;
import com.albelix.ui.user.UserCache;

class SayHiClickListener implements View.OnClickListener {
    final NearByAdapter adapter;
    final NearByBean.NearBy nearBy;
    final NearByAdapter.NearByViewHolder holder;

    SayHiClickListener(NearByAdapter adapter, NearByBean.NearBy nearBy, NearByAdapter.NearByViewHolder holder) {
        this.adapter = adapter;
        this.nearBy = nearBy;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.sendSayHi(
                UserCache.getInstance(adapter.context).getUser().getUid(),
                nearBy.getAid());
        holder.hiIv.setSelected(true);
        holder.hiIv.setText("已打过");
        nearBy.setSayHi(true);
    }
}
