package com.albelix.ui.activity.main.center;

import android.text.TextUtils;
import android.widget.Toast;

import com.albelix.ui.dao.WXPayModel;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

class OpenVipCallback implements HttpUtils.ResponseCallback {
    final VipPayPresenterImpl presenter;

    OpenVipCallback(VipPayPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String error) {
        Toast.makeText(presenter.context, "支付异常", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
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
                req.packageValue = "Sign=WXPay";
                req.sign = result.getSign();
                presenter.wxApi.sendReq(req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOtherCode(JSONObject response, int code) {
    }
}
