/*
 * Activity that the WeChat SDK opens with a login result. It hands the intent to the SDK, which
 * calls onResp, and then finishes without showing anything.
 */
package com.albelix.ui.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.albelix.ui.activity.login.SplashPresenter;
import com.albelix.ui.util.LoadingDialog;
import com.albelix.ui.util.WeChatConfig;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信登录回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WeChatConfig.getAppId(this)).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == 0) {
            // On success the response is taken as an authorization reply, and its code goes to the
            // static SplashPresenter instance.
            SplashPresenter.instance.requestWeChatToken(((SendAuth.Resp) resp).code);
        } else {
            // Any non-zero code, cancel included, only closes the loading dialog.
            LoadingDialog.getInstance().dismiss();
        }
    }
}
