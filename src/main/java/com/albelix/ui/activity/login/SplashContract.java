package com.albelix.ui.activity.login;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.albelix.ui.ResultCallback;
import com.albelix.ui.dao.User;

public class SplashContract {
    interface Presenter {
        void login(Context context);
        void checkLoginState(Context context);
        void loginForResult(Context context, int requestCode);
        void logout();

        void attachActivity(AppCompatActivity context);

        void loginWithToken(String data);

        void cancelLogin();

        com.tencent.tauth.IUiListener getLoginListener();

        void saveUser(User user);
    }

    interface SplashView extends ResultCallback<Presenter> {

        void onLoginSuccess();

        void onNeedLogin();

        void onNeedPerfectInfo();

        void showToast(String content);

        void setProgressVisible(boolean value);

        void initView();

        void showError(String s);


    }

}
