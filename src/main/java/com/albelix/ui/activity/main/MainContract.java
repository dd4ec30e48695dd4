/*
 * Pairs the main screen's presenter and view interfaces. MainPresenter implements Presenter, and
 * its constructor hands itself to the View through onResult before calling start.
 */
package com.albelix.ui.activity.main;

import android.content.Context;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.Friend;

import java.util.List;

public class MainContract {
    interface Presenter {
        void setListeners();

        void checkVip(Context context);

        void sayHi(String uid, String idarr, Context context);

        void reportLogin(String uid, String city);

        void loadFriends(Context context);
    }

    /**
     * showFriends receives the parsed friend list from both the cached path and the network path
     * of loadFriends.
     */
    interface View extends BaseView<Presenter> {
        void start();

        void showFriends(List<Friend.FriendBean> data);
    }
}
