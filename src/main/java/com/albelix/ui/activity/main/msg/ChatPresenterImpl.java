/*
 * Presenter for the chat screen. Each network method builds a map of form parameters and posts it
 * through HttpUtils, passing a callback that holds this presenter and reports through its view
 * field. The two boolean checks read values saved in PrefsStore instead of calling the network.
 * The constructor registers this object with the view, so the view must exist before the presenter
 * is built.
 */
package com.albelix.ui.activity.main.msg;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.albelix.ui.BaseApplication;
import com.albelix.ui.R;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.PrefsStore;

import io.rong.imlib.model.Message;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatPresenterImpl implements ChatContract.ChatPresenter {
    /**
     * Package-visible so the HTTP callbacks in this package can reach the view directly.
     */
    ChatContract.ChatView view;
    private Context context;
    
    public ChatPresenterImpl(ChatContract.ChatView view, Context context) {
        this.view = view;
        this.context = context;
        // Registers the presenter before start() can run, so the view already holds a presenter
        // when initViews is called.
        this.view.setPresenter(this);
    }
    
    @Override
    public void start() {
        view.initViews();
    }
    
    @Override
    public void sendMessage(Message message) {
        String url = "https://app.example/index.php?c=message&m=send";
        HashMap<String, String> params = new HashMap<>();
        // Needs a cached logged-in user, because getUser() is dereferenced without a check.
        params.put("uid", UserCache.getInstance(context).getUser().getUid());
        params.put("aid", message.getTargetId());
        params.put("city", BaseApplication.defaultTag);
        // Sends the message content's encoded bytes as UTF-8 text, so the server receives the same
        // serialized form the IM SDK produced.
        params.put("msg", new String(message.getContent().encode(), StandardCharsets.UTF_8));
        HttpUtils.post(url, params, new SendMessageCallback(this));
    }
    
    @Override
    public void requestWeixin(String peerId) {
        String url = "https://app.example/index.php?c=user&m=view_weixin";
        HashMap<String, String> params = new HashMap<>();
        params.put("aid", peerId);
        HttpUtils.post(url, params, new WeixinCallback(this));
    }
    
    @Override
    public void loadUserInfo(String id, Context ctx) {
        // An empty or null peer id stops here with a network-failure toast, and no request is
        // sent.
        if (TextUtils.isEmpty(id)) {
            Toast.makeText(context, R.string.notice_request_net_fail, Toast
                    .LENGTH_SHORT).show();
            return;
        }
        String url = "https://app.example/index.php?c=user&m=act_info";
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", UserCache.getInstance(context).getUser().getUid());
        params.put("aid", id);
        params.put("city", BaseApplication.defaultTag);
        HttpUtils.post(url, params, new UserInfoCallback(this));
    }
    
    
    @Override
    public boolean shouldShowPrompt() {
        PrefsStore ps = PrefsStore.getInstance(context);
        // A value of -1 is treated as meaning that no prompt time has been saved yet.
        long msgTime = ps.getLong("msgTime");
        if (msgTime == -1L) {
            return true;
        } else {
            long cur = System.currentTimeMillis();
            long gap = cur - msgTime;
            // The threshold is six hours, or 21,600,000 ms; for example, a prompt saved 7 hours
            // ago gives a gap of 25,200,000 and returns true, while one saved 2 hours ago returns
            // false.
            if (gap >= 1000L * 60L * 60L * 6L) {
                return true;
            } else {
                return false;
            }
        }
    }
    
    @Override
    public boolean isVip() {
        // The saved VIP status is a JSON string whose is_vip field decides the answer.
        String json = PrefsStore.getInstance(context).getString("isVip");
        JSONObject obj;
        if (!TextUtils.isEmpty(json)) {
            try {
                obj = new JSONObject(json);
                // getInt throws if is_vip is missing or not numeric; the catch logs it and the
                // method falls through to false.
                int vip = obj.getInt("is_vip");
                //1为vip
                if (vip == 1) {
                    return true;
                }
                
            } catch (JSONException e) {
                e.printStackTrace();
                
            }
        }
        
        // Returns false for an empty preference, malformed JSON, or any is_vip value other than 1.
        return false;
        
    }
    
    
}
