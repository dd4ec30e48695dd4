/*
 * Decides what the splash screen shows when run. With no cached user it opens the login page. With
 * one it hides the login view and connects to IM for that user, or shows the login form if getUser
 * returns null.
 */
package com.albelix.ui.activity.login;

import android.view.View;

import com.albelix.ui.dao.User;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.LogUtils;

class LoginCheckRunnable implements Runnable{
    final SplashActivity activity;

    LoginCheckRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LogUtils.log("LOGIN", "-------");
        if (!UserCache.getInstance(activity).hasUser()) {
            activity.showLoginPage();
        } else {
            if (activity.loginView != null) {
                activity.loginView.setVisibility(View.GONE);
            }

            User user = UserCache.getInstance(activity).getUser();
            if (user != null) {
                activity.loginPresenter.connectIm(user);
            } else {
                activity.showLoginForm();
            }
        }
    }
}
