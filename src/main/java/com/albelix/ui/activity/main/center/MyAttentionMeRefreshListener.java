/*
 * Swipe-to-refresh handler for MyAttentionMeFragment that reloads the followers of the user
 * currently held in UserCache.
 */
package com.albelix.ui.activity.main.center;

import android.support.v4.widget.SwipeRefreshLayout;

import com.albelix.ui.user.UserCache;

/** MyAttentionMeRefreshListener — swipe refresh → presenter.loadFollowers(uid) */
class MyAttentionMeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MyAttentionMeFragment fragment;
    MyAttentionMeRefreshListener(MyAttentionMeFragment f) { this.fragment = f; }
    @Override
    public void onRefresh() {
        // firstLoad is set before the request is sent, so it is already true when the response
        // arrives.
        fragment.firstLoad = true;
        fragment.presenter.loadFollowers(UserCache.getInstance(fragment.getActivity()).getUser().getUid());
    }
}
