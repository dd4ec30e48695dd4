/*
 * Handles a tap on a recent visitor. Depending on the activity's notVip flag, it either opens that
 * visitor's profile or shows the payment dialog.
 */
package com.albelix.ui.activity.main.center;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.dialog.PayDialog;

/** RecentVisitItemClickListener — item click: opens UserInfoActivity or shows the pay dialog */
class RecentVisitItemClickListener implements cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter.OnItemClickListener {
    private final RecentVisitActivity activity;
    RecentVisitItemClickListener(RecentVisitActivity a) { this.activity = a; }
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // The flag is read at tap time, so a later VIP check changes what the next tap does.
        if (activity.notVip) {
            Intent intent = new Intent();
            intent.setClass(activity, UserInfoActivity.class);
            // The visitor's aid goes to UserInfoActivity under the userinfoid extra, looked up by
            // the tapped position in activity.consumers.
            intent.putExtra("userinfoid", activity.consumers.get(position).getAid());
            activity.startActivity(intent);
        } else {
            PayDialog.create(activity).buildDialog().show();
        }
    }
}
