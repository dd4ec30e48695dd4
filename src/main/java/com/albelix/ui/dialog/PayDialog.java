/*
 * Builds a MaterialDialog for choosing between two VIP payment options and starting a WeChat
 * payment. buildDialog inflates the pay layout. setupPaymentOptions wires the two option rows as a
 * mutually exclusive choice and wires the pay button, which calls requestPayment to post the order
 * to the server. WxPayCallback then hands the returned order to WeChat through wxApi. The context
 * and wxApi fields are shared with these listener and callback classes.
 */
package com.albelix.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.albelix.ui.R;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.CommonUtils;
import com.albelix.ui.util.LoadingDialog;
import com.albelix.ui.util.WeChatConfig;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;

import me.drakeet.materialdialog.MaterialDialog;

public class PayDialog {

    public static String defaultUid = "";
    public static String defaultMoney = "";
    MaterialDialog dialog;
    Context context;
    IWXAPI wxApi;
    private String channel;


    public PayDialog(Context context) {
        this.context = context;

        channel = CommonUtils.getMetaData(context, "UMENG_CHANNEL");

        wxApi = WXAPIFactory.createWXAPI(this.context, WeChatConfig.getAppId(context));

        dialog = new MaterialDialog(context);
    }

    private static PayDialog instance;

    /**
     * Replaces the static instance on every call, so only the most recently created dialog is kept
     * there.
     */
    public static PayDialog create(Context context) {
        instance = null;
        instance = new PayDialog(context);
        return instance;
    }

    private void setupPaymentOptions(View view) {
        final LinearLayout layout100 = (LinearLayout) view.findViewById(R.id.id100);
        final LinearLayout layout50 = (LinearLayout) view.findViewById(R.id.id50);

        Button button = (Button) view.findViewById(R.id.idPayBt);

        // The 50 row starts selected. PayOptionClickListener reads layout100's selected flag to
        // pick the amount.
        layout100.setSelected(false);
        layout50.setSelected(true);


        layout100.setOnClickListener(new SelectOption100Listener(this, layout100, layout50));

        layout50.setOnClickListener(new SelectOption50Listener(this, layout100, layout50));

        button.setOnClickListener(
                new PayOptionClickListener(this, layout100)
        );

    }

    final void requestPayment(String uid, String money) {

        LoadingDialog.getInstance().show(context,"正在启动微信支付...");

        HashMap<String, String> parameter = new HashMap<String, String>();

        parameter.put("money", money);
        // Empty or missing channel meta-data falls back to "gfang".
        parameter.put("channel", TextUtils.isEmpty(channel) ? "gfang" : channel);
        parameter.put("uid", uid);
        HttpUtils.post("https://api.example/index.php?c=passport&m=open_vip", parameter, new WxPayCallback(this));
    }


    public MaterialDialog buildDialog() {

        View pay = View.inflate(context, R.layout.dialog_pay_view, null);

        setupPaymentOptions(pay);

        dialog.setContentView(pay);

        return dialog;

    }
}
