/*
 * Presenter for the VIP screen. The constructor records the view and context, reads the channel
 * meta-data, registers itself with the view, creates a WeChat API handle and only then signals
 * onReady, so the view can start requesting data once the presenter exists. loadNews and
 * loadRecharge issue GET requests whose callbacks push lists back to the view. startPayment shows
 * a loading dialog and posts the order parameters with a VipPayCallback.
 */
package com.albelix.ui.activity.vip;

import android.content.Context;
import android.text.TextUtils;

import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.CommonUtils;
import com.albelix.ui.util.LoadingDialog;
import com.albelix.ui.util.WeChatConfig;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class VipPresenter implements VipContract.Presenter {

    Context context;
    VipContract.VipView view;
    IWXAPI wxApi;
    private String channel;

    public VipPresenter(VipContract.VipView view,Context context){
        this.view = view;
        this.context = context;
        channel = CommonUtils.getMetaData(context, "UMENG_CHANNEL");
        this.view.setPresenter(this);
        wxApi = WXAPIFactory.createWXAPI(context, WeChatConfig.getAppId(context));
        view.onReady();
    }

    @Override
    public void loadNews() {
        HttpUtils.get("http://api.example/index.php?c=other&m=showlist",new VipNewsCallback(this));
    }

    @Override
    public void startPayment(String money, String uid) {

        LoadingDialog.getInstance().show(context,"正在启动微信支付...");
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("money", money);
        parameter.put("uid", uid);
        // An empty or missing channel value falls back to "gfang".
        parameter.put("channel", TextUtils.isEmpty(channel) ? "gfang" : channel);
        HttpUtils.post("https://api.example/index.php?c=passport&m=open_vip", parameter, new VipPayCallback(this));
    }
    @Override
    public void loadRecharge() {
        HttpUtils.get("http://api.example/index.php?c=other&m=rechargeList",new VipRechargeCallback(this));
    }
}
