/*
 * Runs the delayed load-more request, asking the fragment's presenter for consumers of the uid
 * held in UserCache.
 */
package com.albelix.ui.activity.main.home.country;

import com.albelix.ui.user.UserCache;

class LoadMoreRunnable implements Runnable {
    final LoadMoreListener listener;

    LoadMoreRunnable(LoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.presenter.loadConsumers(UserCache.getInstance(listener.fragment.getContext()).getUser().getUid());
    }
}
