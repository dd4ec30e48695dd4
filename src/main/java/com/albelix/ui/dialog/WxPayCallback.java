/*
 * Handles the server's reply to an open-VIP order and launches the WeChat payment. On success it
 * reads the "data" string and parses it into a WXPayModel. It then stores the order's trade number
 * in WXPayEntryActivity's static field and fills a PayReq, which it sends through the given
 * IWXAPI. An error shows a toast, and other codes are ignored.
 */
package com.albelix.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.albelix.ui.dao.WXPayModel;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPayCallback implements HttpUtils.ResponseCallback {
    final Context context;
    final IWXAPI wxApi;

    WxPayCallback(PayDialog dialog) {
        this(dialog.context, dialog.wxApi);
    }

    public WxPayCallback(Context context, IWXAPI wxApi) {
        this.context = context;
        this.wxApi = wxApi;
    }
    @Override
    public void onError(String error) {
        Toast.makeText(context, "支付异常", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onSuccess(JSONObject response) {
        try {
            // getString throws JSONException when "data" is absent, and the catch below only logs
            // it. An empty string skips the payment entirely.
            String text = response.getString("data");
            if (!TextUtils.isEmpty(text)) {
                WXPayModel result = JsonUtils.fromJson(text, WXPayModel.class);
                WXPayEntryActivity.outTradeNo = result.getOut_trade_no();
                PayReq req = new PayReq();
                req.appId = result.getAppid();
                req.partnerId = result.getPartnerid();
                req.prepayId = result.getPrepayid();
                req.nonceStr = result.getNoncestr();
                req.timeStamp = result.getTimestamp();
                // The package value is a fixed literal rather than a field from the server reply.
                req.packageValue = "Sign=WXPay";
                req.sign = result.getSign();
                wxApi.sendReq(req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onOtherCode(JSONObject response, int code) {
    }
}
