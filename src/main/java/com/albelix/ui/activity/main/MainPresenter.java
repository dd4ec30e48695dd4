/*
 * Presenter for the main screen. It registers the RongIM conversation listeners, posts VIP, login
 * and greeting requests whose responses go to the matching callback classes, and loads friends
 * from the cached JSON or the network. Its view field is shared with FriendsCallback, which shows
 * results through presenter.view.
 */
package com.albelix.ui.activity.main;

import android.content.Context;
import android.text.TextUtils;

import com.albelix.ui.BaseApplication;
import com.albelix.ui.dao.Friend;
import com.albelix.ui.dao.User;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.PrefsStore;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.List;

public class MainPresenter implements MainContract.Presenter {

    MainContract.View view;

    @Override
    public void setListeners() {
        RongIM.setConversationListBehaviorListener(new ConversationListListener(this));

        RongIM.setConversationBehaviorListener(new ConversationClickListener(this));
    }

    @Override
    public void checkVip(Context context) {
        User user = UserCache.getInstance(context).getUser();
        // With no cached user, no VIP request is sent and the stored "isVip" value stays
        // unchanged.
        if (user != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("uid", user.getUid());
            HttpUtils.post("https://api.server.example/index.php?c=passport&m=is_vip", params, new VipStatusCallback(this, context));
        }
    }

    @Override
    public void reportLogin(String uid, String city) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("city", city);
        HttpUtils.post("https://api.server.example/index.php?c=user&m=logincrontab", params, new LoginCronCallback(this));
    }


    @Override
    public void sayHi(String uid, String idarr, Context context) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        // The city sent here is BaseApplication.defaultTag, not a caller argument as in
        // reportLogin.
        params.put("city", BaseApplication.defaultTag);
        params.put("idarr", idarr);
        params.put("type", "hi");
        // idarr is passed through unchanged, so its format is whatever the caller builds.
        HttpUtils.post("https://api.server.example/index.php?c=user&m=sayhiuser", params, new SayHiCallback(this, context));
    }


    public void syncFriends(List<Friend.FriendBean> beans) {
        // Each call starts a new thread, so the RongIM conversation updates run off the caller's
        // thread.
        new Thread(new FriendConversationUpdater(this, beans)).start();
    }

    @Override
    public void loadFriends(Context context) {
        // Uses the cached friend list when present, otherwise fetches it
        String saveFriend = PrefsStore.getInstance(context).getString("allFriends");
        if (TextUtils.isEmpty(saveFriend)) {
            HttpUtils.get("https://api.server.example/index.php?c=user&m=lists", new FriendsCallback(this, context));
        } else {
            // On a cache hit the stored JSON is parsed again, then shown and synced into
            // conversations.
            Friend friend = JsonUtils.fromJson(saveFriend, Friend.class);
            view.showFriends(friend.getData());
            syncFriends(friend.getData());
        }
    }

    public MainPresenter(MainContract.View view) {
        // The presenter goes to the view before the view field is set. start runs last, so
        // anything it triggers, such as loadFriends calling view.showFriends, finds the view field
        // already assigned.
        view.onResult(this);
        this.view = view;
        view.start();
    }
}
