/*
 * Activity that the WeChat SDK opens with a payment result. It passes the intent to the SDK and
 * finishes at once, while onResp closes the loading dialog and shows a toast.
 */
package com.albelix.ui.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.albelix.ui.util.LoadingDialog;
import com.albelix.ui.util.WeChatConfig;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static String outTradeNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WeChatConfig.getAppId(this)).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LoadingDialog.getInstance().dismiss();
        // Code 0 means paid and -2 means cancelled; every other code is reported as a failure.
        String msg = resp.errCode == 0 ? "支付成功" : resp.errCode == -2 ? "支付取消" : "支付失败";
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
