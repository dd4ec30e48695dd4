/*
 * Covers buying VIP through WeChat Pay from the center button, the privileges page and the pay
 * dialog on a profile, and also a refused order and screens closed mid-request. Each purchase is
 * followed with startNext as far as WXPayEntryActivity. assertOrder then checks that exactly one
 * unpaid order for user 1001 reached the server, with the expected amount and the trade number the
 * pay screen holds. The last test reads HttpClient's OkHttp dispatcher by reflection, so it can
 * see the VIP news requests still open after their screens are destroyed.
 */
package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.activity.main.center.OpenVipActivity;
import com.albelix.ui.activity.vip.VIPActivity;
import com.albelix.ui.activity.vip.VIPPrivilegeActivity;
import com.albelix.ui.http.dispatch.HttpClient;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class VipPurchaseTest extends AppTestBase {

    @Test
    public void openVipFromCenterLeavesAnUnpaidOrderAndTheGatesShut() throws Exception {
        MainActivity main = openMain("1001");
        main.findViewById(R.id.id_center_vip).performClick();
        startNext(OpenVipActivity.class).findViewById(R.id.idVipBt).performClick();
        startNext(WXPayEntryActivity.class);
        // The pay screen ends on the cancel toast, so the order stays unpaid and VIP is not
        // granted.
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertOrder("4900");
        assertFalse(UserCache.getInstance(main).isVip());
        // Without VIP, 1002's profile keeps the 点击查看 prompt in its WeChat field, so the gate stays
        // shut.
        assertEquals("点击查看", text(profile("1002"), R.id.textview_wx));
    }

    @Test
    public void vipPageFromPrivilegesOrdersTheYearPlan() throws Exception {
        storeUser("1001");
        Robolectric.buildActivity(VIPPrivilegeActivity.class).setup().get().findViewById(R.id.ll_vip_privilege).performClick();
        startNext(VIPActivity.class).findViewById(R.id.idVipActivityBt).performClick();
        startNext(WXPayEntryActivity.class);
        // This path orders 9800 while the center and dialog paths order 4900, so the amount shows
        // which plan the button chose.
        assertOrder("9800");
    }

    @Test
    public void payDialogFromProfileChargesTheTappedOption() throws Exception {
        storeUser("1001");
        UserInfoActivity profile = profile("1002");
        profile.findViewById(R.id.textview_wx).performClick();
        AlertDialog pay = ShadowAlertDialog.getLatestAlertDialog();
        // Tapping id100 must select it and clear id50, and the charge follows the selected option,
        // here 4900.
        pay.findViewById(R.id.id100).performClick();
        assertTrue(pay.findViewById(R.id.id100).isSelected());
        assertFalse(pay.findViewById(R.id.id50).isSelected());
        pay.findViewById(R.id.idPayBt).performClick();
        startNext(WXPayEntryActivity.class);
        assertOrder("4900");
    }

    @Test
    public void refusedOrderShowsPayErrorAndStartsNoPayment() throws Exception {
        // For a user the server does not know, the order request is refused.
        storeUnknownUser();
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        vip.findViewById(R.id.idVipActivityBt).performClick();
        toast("支付异常");
        assertTrue(server.orders().isEmpty());
        Intent next = shadowOf(app).getNextStartedActivity();
        // Either nothing was started or it was not the pay screen; both mean no payment began.
        assertTrue(next == null || !WXPayEntryActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void vipScreensClosedBeforeTheirNewsArriveStayClosed() throws Exception {
        storeUser("1001");
        CountDownLatch closed = new CountDownLatch(1);
        // Every answer carries one news item but waits for the latch; the running-call count below
        // shows the answers are still held.
        answerEverything("{\"code\":200,\"data\":[{\"name\":\"陈浩\",\"desc\":\"已开通VIP会员\"}]}", closed);
        // Both screens go through pause, stop and destroy while their requests are still in
        // flight.
        Robolectric.buildActivity(VIPActivity.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(OpenVipActivity.class).setup().pause().stop().destroy();
        Field client = HttpClient.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher http = ((OkHttpClient) client.get(HttpClient.getInstance())).dispatcher();
        // Three calls are still open across the two destroyed screens.
        assertEquals(3, http.runningCallsCount());
        closed.countDown();
        waitFor(() -> http.runningCallsCount() == 0);
        // Idling the main looper delivers the late answers to screens that are already destroyed;
        // the test passes if nothing throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks the only order on the server: buyer 1001, the given amount string, paid 0, and the
     * trade number the pay screen keeps in its static field.
     */
    private void assertOrder(String money) {
        assertEquals(1, server.orders().size());
        Map<String, String> order = server.orders().get(0);
        assertEquals("1001", order.get("uid"));
        assertEquals(money, order.get("money"));
        assertEquals("0", order.get("paid"));
        assertEquals(order.get("out_trade_no"), WXPayEntryActivity.outTradeNo);
    }
}
