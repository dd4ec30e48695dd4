/*
 * Loads VIP news and starts VIP payments. The constructor reads the channel, hands itself to the
 * view, creates the WeChat API object, then builds the view. payVip posts the amount, channel and
 * uid to the open-VIP endpoint, and OpenVipCallback handles the reply.
 */
package com.albelix.ui.activity.main.center;

import android.content.Context;
import android.text.TextUtils;

import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.CommonUtils;
import com.albelix.ui.util.LoadingDialog;
import com.albelix.ui.util.WeChatConfig;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class VipPayPresenterImpl implements VipContract.VipPayPresenter {
   private String channel;
   VipContract.VipPayView view;
   Context context;
   IWXAPI wxApi;

   public VipPayPresenterImpl(VipContract.VipPayView view, Context context) {
      this.view = view;
      this.context = context;
      // May come back empty, which payVip covers with a default.
      channel = CommonUtils.getMetaData(context, "UMENG_CHANNEL");
      view.onResult(this);

      wxApi = WXAPIFactory.createWXAPI(context, WeChatConfig.getAppId(context));
      view.initView();
   }

   @Override
   public void loadVipNews() {
      HttpUtils.get("http://app.backend.example/index.php?c=other&m=showlist", new VipNewsCallback(this));
   }

   @Override
   public void payVip(String money, String uid) {
      LoadingDialog.getInstance().show(context, "正在启动微信支付...");
      HashMap<String, String> params = new HashMap<>();
      params.put("money", money);
      // Example: with no channel value, "gfang" is sent instead.
      params.put("channel", (TextUtils.isEmpty(channel) ? "gfang" : channel));
      params.put("uid", uid);
      HttpUtils.post("http://app.backend.example/index.php?c=passport&m=open_vip", params, new OpenVipCallback(this));
   }
}
