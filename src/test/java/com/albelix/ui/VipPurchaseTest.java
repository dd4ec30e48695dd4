package com.albelix.ui;

import static com.albelix.ui.SettingsTest.app;
import static com.albelix.ui.SettingsTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.activity.main.center.OpenVipActivity;
import com.albelix.ui.activity.vip.VIPActivity;
import com.albelix.ui.activity.vip.VIPPrivilegeActivity;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.PrefsStore;
import com.albelix.ui.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class VipPurchaseTest extends AppTestBase {

    @Test
    public void openVipFromCenterLeavesAnUnpaidOrderAndTheGatesShut() throws Exception {
        MainActivity main = launch(this, "1001");
        main.findViewById(R.id.id_center_vip).performClick();
        startNext(OpenVipActivity.class).findViewById(R.id.idVipBt).performClick();
        startNext(WXPayEntryActivity.class);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertOrder("4900");
        assertFalse(UserCache.getInstance(main).isVip());
        assertEquals("点击查看", wechatOf("1002"));
    }

    @Test
    public void vipPageFromPrivilegesOrdersTheYearPlan() throws Exception {
        storeUser("1001");
        Robolectric.buildActivity(VIPPrivilegeActivity.class).setup().get().findViewById(R.id.ll_vip_privilege).performClick();
        startNext(VIPActivity.class).findViewById(R.id.idVipActivityBt).performClick();
        startNext(WXPayEntryActivity.class);
        assertOrder("9800");
    }

    @Test
    public void payDialogFromProfileChargesTheTappedOption() throws Exception {
        storeUser("1001");
        UserInfoActivity profile = profile("1002");
        profile.findViewById(R.id.textview_wx).performClick();
        AlertDialog pay = ShadowAlertDialog.getLatestAlertDialog();
        pay.findViewById(R.id.id100).performClick();
        assertTrue(pay.findViewById(R.id.id100).isSelected());
        assertFalse(pay.findViewById(R.id.id50).isSelected());
        pay.findViewById(R.id.idPayBt).performClick();
        startNext(WXPayEntryActivity.class);
        assertOrder("4900");
    }

    @Test
    public void onlyAServerSideVipSeesTheWechatId() throws Exception {
        server.setVip("1001", true);
        launch(this, "1001");
        waitFor(() -> UserCache.getInstance(app()).isVip());
        assertEquals("chenhao_gz", wechatOf("1002"));
    }

    @Test
    public void refusedOrderShowsPayErrorAndStartsNoPayment() throws Exception {
        PrefsStore.getInstance(app()).putString2("userjson", "{\"uid\":\"9999\",\"name\":\"游客\"}");
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        vip.findViewById(R.id.idVipActivityBt).performClick();
        waitFor(() -> "支付异常".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.orders().isEmpty());
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertTrue(next == null || !WXPayEntryActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    private void assertOrder(String money) {
        assertEquals(1, server.orders().size());
        Map<String, String> order = server.orders().get(0);
        assertEquals("1001", order.get("uid"));
        assertEquals(money, order.get("money"));
        assertEquals("0", order.get("paid"));
        assertEquals(order.get("out_trade_no"), WXPayEntryActivity.outTradeNo);
    }

    private UserInfoActivity profile(String uid) throws Exception {
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(app(), UserInfoActivity.class).putExtra("userinfoid", uid)).setup().get();
        TextView wx = profile.findViewById(R.id.textview_wx);
        waitFor(() -> wx.getText().length() > 0);
        return profile;
    }

    private String wechatOf(String uid) throws Exception {
        return ((TextView) profile(uid).findViewById(R.id.textview_wx)).getText().toString();
    }
}
