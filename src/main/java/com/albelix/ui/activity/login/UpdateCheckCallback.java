/*
 * Handles the update check reply for SplashPresenter. It reads url, desc and force from data into
 * an UpdateBean and asks the presenter to show the update dialog, forced only when force equals 1.
 * Errors and other result codes only hide the progress indicator.
 */
package com.albelix.ui.activity.login;

import android.content.Context;

import com.albelix.ui.dao.UpdateBean;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;

import org.json.JSONObject;

class UpdateCheckCallback implements HttpUtils.ResponseCallback {
    final Context context;
    final SplashPresenter presenter;

    UpdateCheckCallback(SplashPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onError(String s) {
        presenter.view.setProgressVisible(false);
    }

    @Override
    public void onOtherCode(JSONObject jsonobject, int i) {
        presenter.view.setProgressVisible(false);
    }

    @Override
    public void onSuccess(JSONObject response) {
        response = JsonUtils.getJSONObject(response, "data");
        String url = JsonUtils.getString(response, "url");
        String desc = JsonUtils.getString(response, "desc");
        int force = JsonUtils.getInt(response, "force");
        UpdateBean updateBean = new UpdateBean();
        updateBean.setAppUrl(url);
        updateBean.setContent(desc);
        // Only the exact value 1 forces the update; 0 or 2 both give the optional dialog.
        if (force == 1) {
            presenter.showUpdateDialog(context, updateBean, true);
        } else {
            presenter.showUpdateDialog(context, updateBean, false);
        }
        // Progress is turned on after the dialog is requested, while both failure paths turn it
        // off.
        presenter.view.setProgressVisible(true);
    }
}
