/*
 * Runs after the load-more delay and sends the same request a refresh sends. Only firstPage
 * decides whether the result replaces or extends the list.
 */
package com.albelix.ui.activity.main.home.city;

import com.albelix.ui.user.UserCache;

class LoadMoreRunnable implements Runnable {
    final LoadMoreListener listener;

    LoadMoreRunnable(LoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        String userId = UserCache.getInstance(listener.fragment.getContext()).getUser().getUid();
        listener.fragment.presenter.loadConsumers(userId);
    }
}
