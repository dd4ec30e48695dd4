/*
 * Presenter for the followers screen. It posts a request for one user's followers and, separately,
 * toggles the view's empty view from a VIP flag stored in preferences. The constructor registers
 * itself with the view. Replies come back through FollowMeListCallback, which reads the
 * package-private view field.
 */
package com.albelix.ui.activity.main.center;

import android.content.Context;

import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.PrefsStore;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAttentionMePresenterImpl implements MyAttentionMeContract.MyAttentionMePresenter {

    /**
     * Package-private so FollowMeListCallback can reach the view.
     */
    MyAttentionMeContract.MyAttentionMeView view;
    private Context context;

    public MyAttentionMePresenterImpl(MyAttentionMeContract.MyAttentionMeView view,Context context){
        this.view = view;
        this.context=context;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // Only asks the view to set itself up; it sends no request.
        view.initView();
    }

    @Override
    public void loadFollowers(String uid) {
        // The uid is sent as the only form parameter.
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        // The server reply is parsed by FollowMeListCallback, which passes the users to the view.
        HttpUtils.post("http://app.example/index.php?c=other&m=followMeList",params, new FollowMeListCallback(this));
    }

    /**
     * This method sends no request; it only shows or hides the empty view from the cached flag.
     */
    @Override
    public void reloadFollowers() {

        // The stored value is expected to be a JSON object text holding an integer "is_vip".
        String isVipJson = PrefsStore.getInstance(context).getString("isVip");
        JSONObject jsonObject ;
        //注意当isVipJson为null的时候
        try {
            jsonObject=new JSONObject(isVipJson);
            // For example, {"is_vip":1} hides the empty view and {"is_vip":0} shows it. Text that
            // does not parse, or lacks the key, throws JSONException, which is logged and leaves
            // the view unchanged.
            if(jsonObject.getInt("is_vip")==1){
                view.showEmptyView(false);
            }else{
                view.showEmptyView(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
