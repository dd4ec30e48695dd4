/*
 * Drives login and startup work for the splash screen: it signs in through WeChat or QQ, passes
 * the third-party token to the app backend, requests the RongCloud IM token and connects, checks
 * for updates, and loads friends and app config. Each network call gives its response to a
 * callback object built with this presenter, so the work continues outside these methods. The
 * constructor links itself to the view and stores itself in a static field. The context, the QQ
 * and WeChat API objects, and the QQ listener are shared across the methods.
 */
package com.albelix.ui.activity.login;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.albelix.ui.BaseApplication;
import com.albelix.ui.dao.UpdateBean;
import com.albelix.ui.dao.User;
import com.albelix.ui.dialog.UpdateDialog;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.http.dispatch.HttpClient;
import com.albelix.ui.receiver.MessageListener;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.CommonUtils;
import com.albelix.ui.util.LoadingDialog;
import com.albelix.ui.util.WeChatConfig;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import io.rong.imkit.RongIM;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashPresenter implements SplashContract.Presenter {

    private IWXAPI wxApi;
    private Tencent qqApi;
    private IUiListener qqAuthListener;
    SplashContract.SplashView view;

    Context context;
    /**
     * Overwritten by every constructor call, so it always points to the most recently created
     * presenter.
     */
    public static SplashPresenter instance;

    /**
     * The presenter is set on the view before initView runs, so view setup can already reach the
     * presenter.
     */
    public SplashPresenter(SplashContract.SplashView view, Context context) {
        qqApi = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        this.context = context;
        instance = this;
        this.view = view;
        this.view.setPresenter(this);
        this.view.initView();
    }

    /**
     * Sends the QQ access token and openid, plus the application's default tag as the city, to the
     * backend's QQ login endpoint.
     */
    void postQqLogin(String token, String openId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", token);
        map.put("openid", openId);
        map.put("city", BaseApplication.defaultTag);
        HttpUtils.post("https://app.backend.example/index.php?c=Passport&m=qqlogin", map, new QqLoginCallback(this));
    }

    /**
     * Finds the entry whose pid matches this process; returns null if no running process matches.
     */
    public static String getProcessName(Context context) {
        int pid = Process.myPid();
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                processName = info.processName;
                break;
            }
        }
        return processName;
    }

    /**
     * 请求融云token
     */
    final void requestToken() {
        // Requires a cached user, because the uid is read from UserCache at call time.
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", UserCache.getInstance(context).getUser().getUid());
        HttpUtils.post("https://app.backend.example/index.php?c=passport&m=get_token", param, new TokenCallback(this));
    }


    private String getUpdatePrefix() {
        return "";
    }

    @Override
    public void loginWithWeChat() {
        // A new API object is created and registered on each call. The loading dialog shown here
        // is not dismissed by this method.
        wxApi = WXAPIFactory.createWXAPI(context, WeChatConfig.getAppId(context), true);
        wxApi.registerApp(WeChatConfig.getAppId(context));
        LoadingDialog.getInstance().show(context, "正在获取数据...");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "jyou";
        wxApi.sendReq(req);
    }

    @Override
    public void registerMessageListener(Context context) {
        RongIM.setOnReceiveMessageListener(new MessageListener(context));
    }

    @Override
    public void checkUpdate(Context context, int requestCode) {
        HashMap<String, String> param = new HashMap<>();
        // The version code is sent as a decimal string, so a code of 12 is sent as "12".
        param.put("version", "" + CommonUtils.getVersionCode(context));
        HttpUtils.post("https://app.backend.example/index.php?c=other&m=sysup", param, new UpdateCheckCallback(this, context));
    }

    public void showUpdateDialog(Context context, UpdateBean updateBean, boolean finish) {
        String content = "发现新版本，是否需要升级？\n\n";
        content += getUpdatePrefix() + updateBean.getContent();
        UpdateDialog dialog = new UpdateDialog(context);
        // The dialog cannot be dismissed by touch or back, so the user must press cancel or
        // upgrade; the finish flag goes only to the cancel listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.showDialog("发现新版本", content, "取消", "升级", new ExitDialogClickListener(this, finish, context, dialog),
                new DownloadClickListener(this, context, updateBean));
    }

    @Override
    public void loginWithQq(AppCompatActivity activity) {
        LoadingDialog.getInstance().show(context, "正在获取数据...");
        // When a QQ session is already valid, no login starts and qqAuthListener keeps its
        // previous value.
        if (!qqApi.isSessionValid()) {
            qqAuthListener = new QqAuthListener(this, activity);
            qqApi.login(activity, "all", qqAuthListener);
        }
    }

    @Override
    public void connectIm(User user) {
        // Connects only in the process named after the package. Other processes of the app skip
        // this step, and so does a null process name, because equals(null) is false.
        if (context.getApplicationInfo().packageName.equals(getProcessName(context))) {
            RongIM.connect(user.getToken(), new RongConnectCallback(this));
        }
    }

    @Override
    public void requestWeChatToken(String code) {
        StringBuilder builder = new StringBuilder();
        // Exchanges the WeChat authorization code for an access token at the WeChat OAuth
        // endpoint, using HttpClient rather than HttpUtils.
        builder.append("https://api.weixin.qq.com/sns/oauth2/access_token?")
                .append("appid=" + WeChatConfig.getAppId(context))
                .append("&secret=" + WeChatConfig.getAppSecret(context))
                .append("&code=" + code)
                .append("&grant_type=authorization_code");
        HttpClient.getInstance().get(builder.toString(), new WeChatAuthCallback(this));
    }

    @Override
    public void loadFriends() {
        HttpUtils.get("http://app.backend.example/index.php?c=user&m=lists", new FriendsCallback(this));
    }

    @Override
    public void loadAppConfig(Context context) {
        HashMap<String, String> params = new HashMap<>();
        // The context argument, not the field, is passed on to the callback.
        params.put("appid", "YOUR_WECHAT_APP_ID");
        HttpUtils.post("http://app.backend.example/index.php?c=passport&m=appinfo", params, new AppConfigCallback(this, context));
    }

    public void loginWithAuthJson(String json) {
        // Null or empty input only shows a toast and sends no request.
        if (TextUtils.isEmpty(json)) {
            Toast.makeText(context, "登陆异常", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // A malformed body or a missing access_token or openid key throws JSONException,
                // which is only printed, so no request is sent and no toast is shown.
                JSONObject result = new JSONObject(json);
                String access_token = result.getString("access_token");
                String openid = result.getString("openid");
                HashMap<String, String> map = new HashMap<>();
                map.put("access_token", access_token);
                map.put("openid", openid);
                map.put("city", BaseApplication.defaultTag);
                HttpUtils.post("https://app.backend.example/index.php?c=passport&m=login", map, new LoginCallback(this));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public IUiListener getLoginListener() {
        // Stays null until loginWithQq has started a QQ login.
        return qqAuthListener;
    }
}
