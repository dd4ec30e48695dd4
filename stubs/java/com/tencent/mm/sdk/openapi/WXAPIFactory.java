// Stand-in for the WeChat SDK (com.tencent.mm.sdk.*): plays the WeChat app's part, which can't be had here.
// Sign-in (SendAuth.Req) is answered as the signed-in account would be: <package>.wxapi.WXEntryActivity is started and
// handleIntent delivers a SendAuth.Resp with code "wxcode-" + account (setAccount, default "wx_demo").
// Pay (PayReq) starts <package>.wxapi.WXPayEntryActivity and answers unpaid (errCode -2, user cancel); only a test's own
// setPayErrCode(0) makes it answer paid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String CODE = "wx_resp_code", STATE = "wx_resp_state", ERR = "wx_resp_errcode";
    private static String account = "wx_demo";
    private static int payErrCode = -2;

    public static void setAccount(String openId) {
        account = openId;
    }

    public static void setPayErrCode(int errCode) {
        payErrCode = errCode;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent intent = new Intent();
                if (req instanceof SendAuth.Req) {
                    intent.setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity");
                    intent.putExtra(CODE, "wxcode-" + account).putExtra(STATE, ((SendAuth.Req) req).state);
                } else if (req instanceof PayReq) {
                    intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
                    intent.putExtra(ERR, payErrCode);
                } else {
                    return false;
                }
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            // Reads only the extras this stub's sendReq writes, so an intent as WeChat really
            // sends it gives false here, where the SDK would parse it.
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp resp;
                if (intent == null) {
                    return false;
                } else if (intent.hasExtra(CODE)) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(CODE);
                    auth.state = intent.getStringExtra(STATE);
                    resp = auth;
                } else if (intent.hasExtra(ERR)) {
                    resp = new PayResp();
                    resp.errCode = intent.getIntExtra(ERR, -1);
                } else {
                    return false;
                }
                handler.onResp(resp);
                return true;
            }
        };
    }
}
