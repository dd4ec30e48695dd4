/*
 * Reply handler for the bulk greeting. Errors are shown as given and other codes show a fixed
 * retry message. Success records the current time and shows a confirmation toast.
 */
package com.albelix.ui.activity.login;

import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.PrefsStore;

import org.json.JSONObject;

// 群打招呼
class SayHiCallback implements HttpUtils.ResponseCallback {
    final SayHiPresenter presenter;

    SayHiCallback(SayHiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String error) {
        presenter.view.showError(error);
    }

    @Override
    public void onOtherCode(JSONObject jsonobject, int i) {
        presenter.view.showError("数据请求异常稍后稍后重试");
    }

    @Override
    public void onSuccess(JSONObject response) {
        // The stored value under isShowDialog is a millisecond timestamp, not a flag.
        PrefsStore.getInstance(presenter.context).putLong2("isShowDialog", System.currentTimeMillis());
        presenter.view.showToast("一键打招呼成功");
    }
}
