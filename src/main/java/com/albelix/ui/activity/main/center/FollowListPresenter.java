/*
 * Presenter for the follow list: its constructor registers itself with the view, start builds the
 * view, and loadFollowList posts the uid whose follow list FollowListCallback later hands back.
 */
package com.albelix.ui.activity.main.center;

import android.content.Context;

import com.albelix.ui.http.HttpUtils;

import java.util.HashMap;

public class FollowListPresenter implements MyAttentionToMeContract.MyAttentionToMePresenter {
   private Context context;
   /**
    * Package-private so FollowListCallback can deliver results to it.
    */
   MyAttentionToMeContract.MyAttentionToMeView view;

   public FollowListPresenter(MyAttentionToMeContract.MyAttentionToMeView view, Context context) {
      this.view = view;
      this.context = context;
      view.onResult(this);
   }

   @Override
   public void start() {
      view.initView();
   }

   @Override
   public void loadFollowList(String uid) {
      HashMap<String, String> params = new HashMap<>();
      params.put("uid", uid);
      HttpUtils.post("http://app.backend.example/index.php?c=passport&m=follow_list", params, new FollowListCallback(this));
   }
}
