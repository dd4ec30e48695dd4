/*
 * Connects CityFragment to the network. start asks the view to build itself, and loadConsumers
 * posts the user id and lets ConsumerHttpCallback deliver the result back to the same view.
 */
package com.albelix.ui.activity.main.home.city;

import com.albelix.ui.http.HttpUtils;

import java.util.HashMap;

public class CityPresenterImpl implements CityContract.CityPresenter {
    CityContract.CityView view;

    /**
     * Registers itself on the view at construction, so the view has a presenter before start is
     * called.
     */
    public CityPresenterImpl(CityContract.CityView iView) {
        this.view = iView;
        iView.setPresenter(this);
    }

    @Override
    public void start() {
        view.initViews();
    }

    @Override
    public void loadConsumers(String uid) {
        String url = "http://app.example/index.php?c=user&m=index";
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        HttpUtils.post(url, params, new ConsumerHttpCallback(this));
    }
}
