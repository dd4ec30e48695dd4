/*
 * Connects the country view to the consumer-list request. Constructing it registers it with the
 * view, and start asks the view to set itself up. loadConsumers posts the uid and the
 * application's default tag, and the reply goes to ConsumerListCallback.
 */
package com.albelix.ui.activity.main.home.country;

import com.albelix.ui.BaseApplication;
import com.albelix.ui.http.HttpUtils;

import java.util.HashMap;

public class CountryPresenterImpl implements CountryContract.CountryPresenter {

    CountryContract.CountryView view;

    public CountryPresenterImpl(CountryContract.CountryView view){
        this.view = view;
        this.view.onResult(this);
    }

    @Override
    public void start() {
        view.initView();
    }

    @Override
    public void loadConsumers(String userid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", userid);
        params.put("city", BaseApplication.defaultTag);

        HttpUtils.post("http://app.service.example/index.php?c=user&m=index", params, new ConsumerListCallback(this));
    }
}
