/*
 * Receives the friend-list response requested by MainPresenter.loadFriends. It parses the response
 * into Friend, shows it in the view, and caches the raw JSON so later loads skip the request.
 */
package com.albelix.ui.activity.main;

import android.content.Context;

import com.albelix.ui.dao.Friend;
import com.albelix.ui.http.HttpUtils.ResponseCallback;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.PrefsStore;

import org.json.JSONObject;

class FriendsCallback implements ResponseCallback {
    final MainPresenter presenter;
    final Context context;

    @Override
    public void onOtherCode(JSONObject ret, int code) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(JSONObject ret) {
        Friend friend = JsonUtils.fromJson(ret.toString(), Friend.class);
        // The list is shown before it is cached. Only the cached path in loadFriends also starts
        // syncFriends.
        presenter.view.showFriends(friend.getData());
        // The whole response string goes under "allFriends", the key loadFriends checks to decide
        // whether a network fetch is needed.
        PrefsStore.getInstance(context).putString2("allFriends", ret.toString());
    }

    FriendsCallback(MainPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }
}
