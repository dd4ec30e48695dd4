/*
 * Reply handler for the Perfect form upload. Only success has an effect, telling the view to
 * continue; errors and other result codes produce nothing.
 */
package com.albelix.ui.activity.login;

import com.albelix.ui.http.HttpUtils;

import org.json.JSONObject;

class PerfectSubmitCallback implements HttpUtils.ResponseCallback {
    final PerfectPresenter presenter;

    PerfectSubmitCallback(PerfectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String s) {
    }

    @Override
    public void onOtherCode(JSONObject jsonobject, int i) {
    }

    @Override
    public void onSuccess(JSONObject response) {
        presenter.view.onSubmitSuccess();
    }
}
