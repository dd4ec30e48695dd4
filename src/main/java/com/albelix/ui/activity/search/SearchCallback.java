/*
 * Turns the search response into calls on the presenter's view. Success parses the "data" object
 * into a Consumer and shows it, while an error or any other response code shows the same message
 * as a toast. Every path dismisses the shared loading dialog.
 */
package com.albelix.ui.activity.search;

import com.albelix.ui.dao.Consumer;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.LoadingDialog;

import org.json.JSONObject;

class SearchCallback implements HttpUtils.ResponseCallback {
    private final SearchPresenter presenter;

    SearchCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JSONObject resp) {
        JSONObject data = JsonUtils.getJSONObject(resp, "data");
        Consumer consumer = new Consumer();
        consumer.parseJson(data);
        presenter.view.showConsumer(consumer);
        LoadingDialog.getInstance().dismiss();
    }

    @Override
    public void onError(String error) {
        presenter.view.showToast("查无此人，请重新输入");
        LoadingDialog.getInstance().dismiss();
    }

    @Override
    public void onOtherCode(JSONObject data, int code) {
        presenter.view.showToast("查无此人，请重新输入");
        LoadingDialog.getInstance().dismiss();
    }
}
