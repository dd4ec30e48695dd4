/*
 * Turns the server's reply to a follow or unfollow request from UserInfoPresenter into a message
 * for the view. The success text depends on the flag the callback was built with, and errors are
 * shown as a toast.
 */
package com.albelix.ui.activity.info;

import com.albelix.ui.http.HttpUtils;

import org.json.JSONObject;

class FollowCallback implements HttpUtils.ResponseCallback {
    final UserInfoPresenter presenter ;
    /**
     * Copied from the flag the presenter used to choose the endpoint, so the message matches the
     * request that was sent.
     */
    final boolean isFollow ;

    FollowCallback(UserInfoPresenter userInfoPresenter, boolean isFollow) {
        this.presenter =userInfoPresenter ;
        this.isFollow = isFollow ;
    }

    @Override
    public void onSuccess(JSONObject response) {
        if (isFollow) {
            presenter.view.onFollowResult("关注成功");
        }else{
            presenter.view.onFollowResult("取消关注成功");
        }
    }

    @Override
    public void onError(String error) {
        presenter.view.showToast(error);
    }

    @Override
    public void onOtherCode(JSONObject response, int code) {

    }
}
