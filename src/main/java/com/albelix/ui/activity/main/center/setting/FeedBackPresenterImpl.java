/*
 * Posts feedback parameters via HttpUtils and routes the reply through FeedBackSubmitCallback. Its
 * constructor registers with the view and calls initView, so it must be created after the views
 * are bound.
 */
package com.albelix.ui.activity.main.center.setting;

import com.albelix.ui.http.HttpUtils;

import java.util.HashMap;

public class FeedBackPresenterImpl implements FeedBackContract.FeedBackPresenter {

    /**
     * Package-private so FeedBackSubmitCallback can reach the view.
     */
    FeedBackContract.FeedBackView view;

    public FeedBackPresenterImpl(FeedBackContract.FeedBackView view){
        this.view=view;
        view.setPresenter(this);
        view.initView();
    }


    @Override
    public void post(String url, HashMap<String, String> params) {
        HttpUtils.post(url,params,new FeedBackSubmitCallback(this));
    }
}
