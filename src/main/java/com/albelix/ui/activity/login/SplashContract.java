/*
 * Contract for the splash screen. The presenter handles config loading, update checks, message
 * listening, logins through loginWithWeChat and loginWithQq with the token exchange, friend
 * loading and the IM connection. The view reacts to login, IM connection and onNeedPerfectInfo,
 * and shows toasts, progress and errors.
 */
package com.albelix.ui.activity.login;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.User;

public class SplashContract {
    interface Presenter {
        void registerMessageListener(Context context);
        void loadAppConfig(Context context);
        void checkUpdate(Context context, int requestCode);
        void loginWithWeChat();

        void loginWithQq(AppCompatActivity activity);

        void requestWeChatToken(String code);

        void loadFriends();

        com.tencent.tauth.IUiListener getLoginListener();

        void connectIm(User user);
    }

    interface SplashView extends BaseView<Presenter> {

        void onLoginSuccess();

        void onImConnected();

        void onNeedPerfectInfo();

        void showToast(String content);

        void setProgressVisible(boolean value);

        void initView();

        void showError(String s);


    }

}
