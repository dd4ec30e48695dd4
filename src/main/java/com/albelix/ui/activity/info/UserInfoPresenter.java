/*
 * Sends the profile screen's network requests: loading a user's details and WeChat id, following
 * or unfollowing, and greeting a list of nearby users. Each method posts a form map with
 * HttpUtils.post and passes a callback from this package. That callback writes the result back
 * through the shared view field. The constructor registers itself with the view and only then asks
 * the view to bind listeners, so presenter calls made from those listeners find a presenter
 * already set.
 */
package com.albelix.ui.activity.info;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.albelix.ui.BaseApplication;
import com.albelix.ui.R;
import com.albelix.ui.dao.NearByBean;
import com.albelix.ui.http.HttpUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class UserInfoPresenter implements UserInfoContract.UserInfoPresenter {
    /**
     * Package-visible so the four callbacks can reach the view through presenter.view.
     */
    UserInfoContract.UserInfoView view;
    private Context context;

    public UserInfoPresenter(UserInfoContract.UserInfoView viewContract, Context ctx) {
        this.view = viewContract;
        this.context = ctx;
        view.setPresenter(this);
        view.bindListeners();
    }

    @Override
    public void loadWechat(String userId) {
        // An empty or null id sends nothing and tells the user nothing.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        HashMap<String, String> map = new HashMap();
        map.put("aid", userId);
        HttpUtils.post("http://app.service.example/index.php?c=user&m=view_weixin", map, new WeixinCallback(this));
    }

    @Override
    public void requestUserInfo(String uid, String consumerId) {
        // Only consumerId is checked: a missing one shows the network-failure message instead of
        // posting, while uid is sent as given.
        if (TextUtils.isEmpty(consumerId)) {
            Toast.makeText(context, R.string.notice_request_net_fail, Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", uid);
            map.put("aid", consumerId);
            map.put("city", BaseApplication.defaultTag);
            HttpUtils.post("http://app.service.example/index.php?c=user&m=act_info", map, new UserInfoCallback(this));
        }
    }

    @Override
    public void setFollowState(String userId, String targetId, boolean toFollowOrUnFollow) {
        HashMap<String, String> map = new HashMap();
        map.put("aid", targetId);
        map.put("uid", userId);
        String target_url;
        if (toFollowOrUnFollow) {
            target_url = "http://app.service.example/index.php?c=passport&m=add_follow";
        } else {
            target_url = "http://app.service.example/index.php?c=passport&m=un_follow";
        }
        HttpUtils.post(target_url, map, new FollowCallback(this, toFollowOrUnFollow));
    }

    @Override
    public void sayHi(String userId, List<NearByBean.NearBy> nearBys) {
        if (nearBys == null) {
            Toast.makeText(context, "没有打招呼的对象", Toast.LENGTH_SHORT).show();
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            // Each aid is followed by a comma, so aids 3 and 7 give "3,7,". An empty list still
            // posts, with an empty idarr; only a null list is refused.
            for (NearByBean.NearBy nearBy : nearBys) {
                stringBuilder.append(nearBy.getAid() + ",");
            }
            HashMap<String, String> map = new HashMap();
            map.put("uid", userId);
            map.put("idarr", stringBuilder.toString());
            map.put("type", "hi");
            HttpUtils.post("http://app.service.example/index.php?c=user&m=sayhiuser", map, new SayHiCallback(this));
        }
    }
}
