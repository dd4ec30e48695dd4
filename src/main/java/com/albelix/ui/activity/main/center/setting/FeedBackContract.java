/*
 * Groups the feedback screen's interfaces. The view shows success or error messages and sets
 * itself up; the presenter posts form parameters to a URL.
 */
package com.albelix.ui.activity.main.center.setting;

import com.albelix.ui.BaseView;

import java.util.HashMap;

public class FeedBackContract {

    interface FeedBackView extends BaseView<FeedBackPresenter>{
        void showSuccess(String message);
        void showError(String message);
        void initView();
    }

    interface FeedBackPresenter{
        void post(String url, HashMap<String, String> params);
    }
}
