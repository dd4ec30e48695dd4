/*
 * Swipe-to-refresh handler that reloads recent visitors, through the activity's presenter, for the
 * user currently held in UserCache. The activity's presenter must be set before the first refresh.
 */
package com.albelix.ui.activity.main.center;

import android.support.v4.widget.SwipeRefreshLayout;

import com.albelix.ui.user.UserCache;

/** RecentVisitRefreshListener — swipe refresh → presenter.loadRecentVisit(uid) */
class RecentVisitRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final RecentVisitActivity activity;
    RecentVisitRefreshListener(RecentVisitActivity a) { this.activity = a; }
    @Override
    public void onRefresh() {
        activity.presenter.loadRecentVisit(UserCache.getInstance(activity).getUser().getUid());
    }
}
