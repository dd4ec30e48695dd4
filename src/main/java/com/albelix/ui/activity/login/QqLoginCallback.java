/*
 * Handles the reply to the login started by loginWithQq. The response is logged, and its data
 * string is parsed into a User, set on BaseApplication and cached in UserCache. A non-null user
 * sends the view to onNeedPerfectInfo, and a null one shows a short toast.
 */
package com.albelix.ui.activity.login;

import android.widget.Toast;

import com.albelix.ui.BaseApplication;
import com.albelix.ui.dao.User;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.LoadingDialog;
import com.albelix.ui.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class QqLoginCallback implements HttpUtils.ResponseCallback {
    final SplashPresenter presenter;

    QqLoginCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String error) {
        // The spinner is closed before the error is shown.
        LoadingDialog.getInstance().dismiss();
        presenter.view.showError(error);
    }

    @Override
    public void onOtherCode(JSONObject jsonobject, int i) {
    }

    @Override
    public void onSuccess(JSONObject response) {
        LogUtils.log("tag","SplashPresenter----->qqLogin: "+response.toString());
        try {
            String userJson = response.getString("data");
            User user = JsonUtils.fromJson(userJson, User.class);
            BaseApplication.getInstance().setUser(user);
            // The raw JSON is cached before the null check below, so it is stored even when
            // parsing yields null.
            UserCache.getInstance(presenter.context).saveUserJson(userJson);
            if(user != null) {
                presenter.view.onNeedPerfectInfo();
            } else {
                Toast.makeText(presenter.context,"登陆异常",Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException jsonexception) {
            // A missing data field is only printed, and the view gets no message.
            jsonexception.printStackTrace();
        }
    }
}
