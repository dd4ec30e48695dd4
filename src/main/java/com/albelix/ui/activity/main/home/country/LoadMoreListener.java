/*
 * Handles the grid's load-more event by switching the fragment to append mode and then posting the
 * actual request one second later on the grid's view.
 */
package com.albelix.ui.activity.main.home.country;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final CountryFragment fragment;

    LoadMoreListener(CountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        fragment.isRefreshing = false;
        fragment.recyclerview_country.postDelayed(new LoadMoreRunnable(this), 1000);
    }
}
