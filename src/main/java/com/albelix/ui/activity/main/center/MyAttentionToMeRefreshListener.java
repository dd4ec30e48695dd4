/*
 * On swipe-to-refresh, reloads the list through the fragment's presenter, using the uid of the
 * cached logged-in user. It needs both a cached user and an already-set presenter.
 */
package com.albelix.ui.activity.main.center;

import android.support.v4.widget.SwipeRefreshLayout;

import com.albelix.ui.user.UserCache;

class MyAttentionToMeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MyAttentionToMeFragment fragment;

    MyAttentionToMeRefreshListener(MyAttentionToMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadFollowList(UserCache.getInstance(fragment.getContext()).getUser().getUid());
    }
}
