/*
 * Contract for the followers list fragment. The presenter starts, reloads, or loads followers for
 * a uid, and the view shows the resulting consumers, an error, or an empty state.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.Consumer;

import java.util.List;

/** MyAttentionMeContract — 关注(我的) fragment MVP contract. */
public class MyAttentionMeContract {

    interface MyAttentionMeView extends BaseView<MyAttentionMePresenter> {
        void showConsumers(List<Consumer> consumers);
        void showError(String msg);
        void showEmptyView(boolean empty);
        void initView();
    }

    interface MyAttentionMePresenter {
        void start();
        void reloadFollowers();
        void loadFollowers(String uid);
    }
}
