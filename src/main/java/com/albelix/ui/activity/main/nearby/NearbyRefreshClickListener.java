/*
 * Starts an auto-refresh from the refresh checkbox, but only when no refresh is already running,
 * so one tap cannot start a second load on top of the first.
 */
package com.albelix.ui.activity.main.nearby;

import android.view.View;

class NearbyRefreshClickListener implements View.OnClickListener{
    final NearbyFragment fragment;

    NearbyRefreshClickListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(!fragment.refreshLayout.isRefreshing()){
            fragment.refreshLayout.autoRefresh();
        }
    }
}
