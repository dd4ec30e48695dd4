/*
 * On load-more, marks the next result for appending and schedules the request one second later on
 * the grid's thread.
 */
package com.albelix.ui.activity.main.home.city;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final CityFragment fragment;

    LoadMoreListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        fragment.firstPage = false;
        fragment.recyclerViewCity.postDelayed(new LoadMoreRunnable(this), 1000);
    }
}
