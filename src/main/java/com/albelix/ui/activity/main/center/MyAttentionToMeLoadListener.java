/*
 * Load-more listener bound to the list fragment. Its loadMore issues no request and changes no
 * state.
 */
package com.albelix.ui.activity.main.center;

class MyAttentionToMeLoadListener implements cn.finalteam.loadingviewfinal.OnLoadMoreListener {

    final MyAttentionToMeFragment fragment;

    MyAttentionToMeLoadListener(MyAttentionToMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {

    }
}
