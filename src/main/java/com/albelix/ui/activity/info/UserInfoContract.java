/*
 * Declares both sides of the profile screen. The presenter side has calls for loading a profile,
 * toggling follow, greeting a list of users and fetching the WeChat value. The view side has
 * callbacks for showing a profile, toasts, follow or greeting results and the WeChat value.
 */
package com.albelix.ui.activity.info;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.dao.NearByBean;

import java.util.List;

/**
 * Pairs the profile screen with its presenter; the view receives the presenter through
 * BaseView.
 */
public class UserInfoContract {

    interface UserInfoView extends BaseView<UserInfoPresenter> {
        void bindListeners();

        void showUser(Consumer consumer);

        void showToast(String toastString);

        void onFollowResult(String result);

        void showWechat(String wechat);

    }

    interface UserInfoPresenter {
        void requestUserInfo(String uid, String consumerId);

        /**
         * isSet true asks for a follow and false for an unfollow, which is how UserInfoActivity
         * uses it.
         */
        void setFollowState(String uid, String aid, boolean isSet);

        void sayHi(String uid, List<NearByBean.NearBy> aidList);

        void loadWechat(String aid);
    }

}
