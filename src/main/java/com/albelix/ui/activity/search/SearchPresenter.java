/*
 * Runs a search request for the view: search shows the loading dialog, posts the uid and aid as
 * form fields, and hands the response to a SearchCallback that updates the view.
 */
package com.albelix.ui.activity.search;

import android.content.Context;

import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.LoadingDialog;

import java.util.HashMap;

public class SearchPresenter implements SearchContract.Presenter {

    SearchContract.SearchView view;

    public SearchPresenter(SearchContract.SearchView searchView){
        // The presenter wires itself into the view before initListeners, so it is set before any
        // listener can fire.
        view=searchView;
        view.setPresenter(this);
        view.initListeners();
    }
    @Override
    public void search(Context context,int aid, String uid) {
        // The loading dialog is shown before posting; every SearchCallback path dismisses it.
        LoadingDialog.getInstance().show(context, "正在查询...");
        HashMap<String, String> map = new HashMap<>();

        map.put("uid", uid);
        map.put("aid", aid + "");
        HttpUtils.post( "http://api.example/index.php?c=user&m=act_info", map, new SearchCallback(this));
    }
}
