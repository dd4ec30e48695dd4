/*
 * Declares the view and presenter interfaces for a user-list screen. The presenter loads a list by
 * uid, and the view shows the resulting Consumers or an error.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.Consumer;

import java.util.List;

public class MyAttentionToMeContract {

    interface  MyAttentionToMeView extends BaseView<MyAttentionToMePresenter>{
        void initView();
        void showError(String message);
        void showList(List<Consumer> consumers);
    }

    interface MyAttentionToMePresenter {
        void loadFollowList(String uid);
        void start();
    }
}
