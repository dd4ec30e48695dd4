/*
 * Decides the recent visit screen's VIP state from a JSON string kept in PrefsStore, and loads the
 * visitors for a uid from the server. The constructor hands itself to the view and triggers
 * loadData. Visitor results return through RecentVisitLoadCallback.
 */
package com.albelix.ui.activity.main.center;

import android.content.Context;

import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.PrefsStore;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RecentVisitPresenterImpl — 最近浏览 presenter.
 */
public class RecentVisitPresenterImpl implements RecentVisitContract.RecentVisitPresenter {

    RecentVisitContract.RecentVisitView view;
    private Context context;

    public RecentVisitPresenterImpl(RecentVisitContract.RecentVisitView view, Context context) {
        this.view = view;
        this.context = context;
        view.onResult(this);
        view.loadData();
    }

    @Override
    public void checkVip() {
        PrefsStore sp = PrefsStore.getInstance(context);
        // If the stored text is not valid JSON or lacks is_vip, the JSONException is printed and
        // showVipState is never called.
        String isVipJSON = sp.getString("isVip");
        try {
            JSONObject jsonObj = new JSONObject(isVipJSON);
            int is_vip = jsonObj.getInt("is_vip");
            // For example, {"is_vip":1} gives showVipState(false), while 0 or any other number
            // gives showVipState(true).
            if (is_vip == 1) {
                view.showVipState(false);
            } else {
                view.showVipState(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadRecentVisit(String uid) {
        HashMap<String, String> params = new HashMap<>();
        // Only the uid is sent, and RecentVisitLoadCallback parses the reply.
        params.put("uid", uid);
        HttpUtils.post("http://app.example/index.php?c=other&m=last_view", params, new RecentVisitLoadCallback(this));
    }
}
