package com.albelix.ui;

import static com.albelix.ui.BrowseTest.launch;
import static com.albelix.ui.BrowseTest.next;
import static com.albelix.ui.BrowseTest.row;
import static com.albelix.ui.BrowseTest.tab;
import static com.albelix.ui.BrowseTest.text;
import static com.albelix.ui.BrowseTest.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.service.BotomNotifyService;
import com.albelix.ui.util.PrefsStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

/** A user's profile (VIP gate), follow / unfollow, and saying hi from the profile, the nearby list and the banner. */
public class ProfileTest extends AppTestBase {

    private UserInfoActivity profile(String aid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("userinfoid", aid);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        waitFor(() -> !text(profile.findViewById(android.R.id.content), R.id.textview_wx).isEmpty());
        return profile;
    }

    private static String shown(UserInfoActivity profile, int id) {
        return text(profile.findViewById(android.R.id.content), id);
    }

    private static void toast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    private int calls(String call) {
        return Collections.frequency(server.calls(), call);
    }

    @Test
    public void profileShowsUserAndGatesContactsBehindPayDialog() throws Exception {
        server.setVip("1002", true);
        storeUser("1001");
        UserInfoActivity profile = profile("1002");
        assertEquals(View.VISIBLE, profile.findViewById(R.id.textview_vip).getVisibility());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1000 * Long.parseLong(
                server.user("1002").get("last_login")))), shown(profile, R.id.textview_lately_online));
        assertEquals("陈浩 男 28岁 178cm 硕士 工程师 认真找女朋友 ID:  1002", shown(profile, R.id.textview_nickname) + " "
                + shown(profile, R.id.textview_gender) + " " + shown(profile, R.id.textview_age) + " "
                + shown(profile, R.id.textview_high) + " " + shown(profile, R.id.textview_xueli) + " "
                + shown(profile, R.id.textview_job) + " " + shown(profile, R.id.textview_mudi) + " "
                + shown(profile, R.id.textview_id));
        assertEquals("点击查看", shown(profile, R.id.textview_phone));
        assertEquals("点击查看", shown(profile, R.id.textview_wx));
        for (int id : new int[]{R.id.textview_phone, R.id.textview_wx}) {
            Dialog before = ShadowDialog.getLatestDialog();
            profile.findViewById(id).performClick();
            Dialog pay = ShadowDialog.getLatestDialog();
            assertTrue(pay != before && pay.isShowing());
            assertNotNull(pay.findViewById(R.id.idPayBt));
        }
    }

    @Test
    public void vipOpensProfileFromHomeGridAndSeesContacts() throws Exception {
        server.setVip("1001", true);
        storeUser("1001");
        MainActivity main = launch();
        GridView grid = tab(main, 0).findViewById(R.id.recyclerview_city);
        tick(() -> row(grid, R.id.textview_name, "陈浩") != null
                && !PrefsStore.getInstance(main).getString("isVip").isEmpty());
        View cell = row(grid, R.id.textview_name, "陈浩");
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        UserInfoActivity profile = next(UserInfoActivity.class);
        waitFor(() -> "chenhao_gz".equals(shown(profile, R.id.textview_wx)));
        assertEquals("13800001002", shown(profile, R.id.textview_phone));
        assertEquals("对方暂时没有设置手机号", shown(profile("1003"), R.id.textview_phone));
    }

    @Test
    public void followAndUnfollowReachServerAndCount() throws Exception {
        storeUser("1001");
        UserInfoActivity profile = profile("1002");
        assertEquals("关注 0", shown(profile, R.id.textview_watch));
        profile.findViewById(R.id.iv_attention).performClick();
        toast("关注成功");
        assertEquals("1001>1002", server.follows().get(0).get("uid") + ">" + server.follows().get(0).get("aid"));
        assertEquals("关注 1", shown(profile, R.id.textview_watch));
        profile = profile("1002");
        assertEquals("关注 1", shown(profile, R.id.textview_watch));
        profile.findViewById(R.id.iv_attention).performClick();
        toast("取消关注成功");
        assertTrue(server.follows().isEmpty());
        assertEquals("关注 0", shown(profile, R.id.textview_watch));
    }

    @Test
    public void profileErrorsAreShownAndIdZeroSendsNothing() throws Exception {
        storeUser("1001");
        Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("userinfoid", "0")).setup();
        assertEquals("网络请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, calls("user/act_info"));
        Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("userinfoid", "9999")).setup();
        toast("用户不存在");
        UserInfoActivity own = profile("1001");
        own.findViewById(R.id.iv_attention).performClick();
        toast("不能关注自己");
        assertEquals("关注 0", shown(own, R.id.textview_watch));
    }

    @Test
    public void sayHiFromProfileOnlyOnce() throws Exception {
        storeUser("1001");
        UserInfoActivity profile = profile("1002");
        profile.findViewById(R.id.iv_say_hi).performClick();
        toast("打招呼成功");
        Map<String, String> hi = server.greetings().get(0);
        assertEquals("1001>1002 hi", hi.get("uid") + ">" + hi.get("aid") + " " + hi.get("type"));
        profile.findViewById(R.id.iv_say_hi).performClick();
        assertEquals("您已经打过招呼了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, calls("user/sayhiuser"));
        profile("1002").findViewById(R.id.iv_say_hi).performClick();
        toast("已经打过招呼了");
        assertEquals(1, server.greetings().size());
    }

    @Test
    public void sayHiFromNearbyRowAndToAll() throws Exception {
        storeUser("1001");
        View nearby = tab(launch(), 2);
        ViewGroup list = nearby.findViewById(R.id.id_nearby_recycleview);
        tick(() -> list.getChildCount() == 7);
        View hi = row(list, R.id.id_nearby_item_name, "陈浩").findViewById(R.id.id_say_hi);
        hi.performClick();
        assertEquals("已打过", ((android.widget.TextView) hi).getText().toString());
        waitFor(() -> server.greetings().size() == 1 && "1002".equals(server.greetings().get(0).get("aid")));
        nearby.findViewById(R.id.idNearByHiBt).performClick();
        toast("打招呼成功");
        assertEquals(7, server.greetings().size());
        nearby.findViewById(R.id.idNearByHiBt).performClick();
        assertEquals("已经打过招呼了", ShadowToast.getTextOfLatestToast());
        assertEquals(2, calls("user/sayhiuser"));
    }

    @Test
    public void nearbyRefreshClearsAllGreetedAndServerRefusalIsShown() throws Exception {
        storeUser("1001");
        View nearby = tab(launch(), 2);
        ViewGroup list = nearby.findViewById(R.id.id_nearby_recycleview);
        tick(() -> list.getChildCount() == 7);
        nearby.findViewById(R.id.idNearByHiBt).performClick();
        toast("打招呼成功");
        nearby.findViewById(R.id.idRefresh).performClick();
        tick(() -> calls("user/near") == 2 && "打招呼".equals(text(list.getChildAt(0), R.id.id_say_hi)));
        nearby.findViewById(R.id.idNearByHiBt).performClick();
        toast("已经打过招呼了");
        assertEquals(2, calls("user/sayhiuser"));
    }

    @Test
    public void unknownUserSeesLoadErrorsAndNobodyToGreetNearby() throws Exception {
        PrefsStore.getInstance(RuntimeEnvironment.getApplication())
                .putString2("userjson", "{\"uid\":\"999\",\"name\":\"x\",\"token\":\"t\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View nearby = tab(main, 2);
        waitFor(() -> calls("user/near") == 1 && ShadowToast.showedToast("用户不存在"));
        nearby.findViewById(R.id.idNearByHiBt).performClick();
        assertEquals("没有打招呼的对象了", ShadowToast.getTextOfLatestToast());
        assertEquals(0, calls("user/sayhiuser"));
    }

    @Test
    public void visitorBannerSaysHi() throws Exception {
        storeUser("1008");
        MainActivity main = launch();
        tick(() -> !PrefsStore.getInstance(main).getString("cityuserlist").isEmpty());
        Robolectric.buildService(BotomNotifyService.class).create();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        View banner = main.findViewById(R.id.idNotifyView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        String name = text(banner, R.id.idNotifyName).replace(", 刚刚访问了您的个人主页...", "");
        main.findViewById(R.id.idDzh).performClick();
        assertEquals(View.GONE, banner.getVisibility());
        toast("打招呼成功");
        Map<String, String> hi = server.greetings().get(0);
        assertEquals("1008 " + name, hi.get("uid") + " " + server.user(hi.get("aid")).get("name"));
        assertFalse(hi.get("aid").equals("1008"));
    }
}
