/*
 * Tests UserInfoActivity and greetings. It covers the profile fields, contacts hidden behind a pay
 * dialog for a non-VIP viewer and shown to a VIP viewer, follow and unfollow with the follower
 * count, error toasts for bad ids, and saying hi from the profile, from one nearby row and to
 * everyone nearby. Each write is checked both on screen and in the test server's records. The call
 * counters show when a refusal happened locally, without a request.
 */
package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/** A user's profile (VIP gate), follow / unfollow, and saying hi from the profile and the nearby list. */
public class ProfileTest extends AppTestBase {

    @Test
    public void profileShowsUserAndGatesContactsBehindPayDialog() throws Exception {
        server.setVip("1002", true);
        storeUser("1001");
        UserInfoActivity profile = profile("1002");
        assertEquals(View.VISIBLE, profile.findViewById(R.id.textview_vip).getVisibility());
        // last_login is stored in seconds, so it is multiplied by 1000 before being formatted as
        // local date and minutes.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1000 * Long.parseLong(
                server.user("1002").get("last_login")))), text(profile, R.id.textview_lately_online));
        // Joining the fields with single spaces checks all of them in one comparison.
        assertEquals("陈浩 男 28岁 178cm 硕士 工程师 认真找女朋友 ID:  1002", text(profile, R.id.textview_nickname) + " "
                + text(profile, R.id.textview_gender) + " " + text(profile, R.id.textview_age) + " "
                + text(profile, R.id.textview_high) + " " + text(profile, R.id.textview_xueli) + " "
                + text(profile, R.id.textview_job) + " " + text(profile, R.id.textview_mudi) + " "
                + text(profile, R.id.textview_id));
        assertEquals("点击查看", text(profile, R.id.textview_phone));
        assertEquals("点击查看", text(profile, R.id.textview_wx));
        // Viewer 1001 is not VIP, so both contact fields show a tap-to-view label. Each tap must
        // open a new dialog, not the one that was latest before, and it must hold the pay button.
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
        GridView grid = tab(openMain("1001"), 0).findViewById(R.id.recyclerview_city);
        // The click waits until the VIP flag is stored, so the profile opens with VIP rights and
        // shows 1002's wx and phone values; 1003's profile shows the no-phone text instead.
        waitFor(() -> row(grid, R.id.textview_name, "陈浩") != null && !prefs().getString("isVip").isEmpty());
        View cell = row(grid, R.id.textview_name, "陈浩");
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        UserInfoActivity profile = startNext(UserInfoActivity.class);
        waitFor(() -> "chenhao_gz".equals(text(profile, R.id.textview_wx)));
        assertEquals("13800001002", text(profile, R.id.textview_phone));
        assertEquals("对方暂时没有设置手机号", text(profile("1003"), R.id.textview_phone));
    }

    @Test
    public void followAndUnfollowReachServerAndCount() throws Exception {
        storeUser("1001");
        UserInfoActivity profile = profile("1002");
        assertEquals("关注 0", text(profile, R.id.textview_watch));
        profile.findViewById(R.id.iv_attention).performClick();
        toast("关注成功");
        // One follow record, 1001 to 1002, is on the server and the count goes to 1. A freshly
        // opened profile also shows 1, so the count comes back from the server; unfollowing
        // empties the records and the count.
        assertEquals("1001>1002", server.follows().get(0).get("uid") + ">" + server.follows().get(0).get("aid"));
        assertEquals("关注 1", text(profile, R.id.textview_watch));
        profile = profile("1002");
        assertEquals("关注 1", text(profile, R.id.textview_watch));
        profile.findViewById(R.id.iv_attention).performClick();
        toast("取消关注成功");
        assertTrue(server.follows().isEmpty());
        assertEquals("关注 0", text(profile, R.id.textview_watch));
    }

    @Test
    public void profileErrorsAreShownAndIdZeroSendsNothing() throws Exception {
        storeUser("1001");
        // Id "0" is refused before any request: the failure toast shows but act_info is never
        // called. Id 9999 goes through and gets the not-found toast.
        Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("userinfoid", "0")).setup();
        assertEquals("网络请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, calls("user/act_info"));
        Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("userinfoid", "9999")).setup();
        toast("用户不存在");
        UserInfoActivity own = profile("1001");
        // Following oneself is refused with a toast and leaves the count at 0.
        own.findViewById(R.id.iv_attention).performClick();
        toast("不能关注自己");
        assertEquals("关注 0", text(own, R.id.textview_watch));
    }

    @Test
    public void sayHiFromProfileOnlyOnce() throws Exception {
        storeUser("1001");
        UserInfoActivity profile = profile("1002");
        profile.findViewById(R.id.iv_say_hi).performClick();
        toast("打招呼成功");
        Map<String, String> hi = server.greetings().get(0);
        assertEquals("1001>1002 hi", hi.get("uid") + ">" + hi.get("aid") + " " + hi.get("type"));
        // The second tap is refused on the client: a toast appears and the greeting call count
        // stays 1. A fresh profile screen has no such mark, so its tap ends with a different
        // refusal toast, and the server still holds one greeting.
        profile.findViewById(R.id.iv_say_hi).performClick();
        assertEquals("您已经打过招呼了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, calls("user/sayhiuser"));
        profile("1002").findViewById(R.id.iv_say_hi).performClick();
        toast("已经打过招呼了");
        assertEquals(1, server.greetings().size());
    }

    @Test
    public void sayHiFromNearbyRowAndToAllOnceUntilRefresh() throws Exception {
        View nearby = tab(openMain("1001"), 2);
        ViewGroup list = nearby.findViewById(R.id.id_nearby_recycleview);
        // The nearby list shows 7 users. Greeting 1002's row relabels its button at once, while
        // the greeting reaches the server in the background.
        waitFor(() -> list.getChildCount() == 7);
        View hi = row(list, R.id.id_nearby_item_name, "陈浩").findViewById(R.id.id_say_hi);
        hi.performClick();
        assertEquals("已打过", ((TextView) hi).getText().toString());
        waitFor(() -> server.greetings().size() == 1 && "1002".equals(server.greetings().get(0).get("aid")));
        // Greet-all adds the 6 users not yet greeted to the first greeting, 7 in all, using a
        // single request, so sayhiuser has 2 calls in total; a second greet-all is then refused
        // locally.
        nearby.findViewById(R.id.idNearByHiBt).performClick();
        toast("打招呼成功");
        assertEquals(7, server.greetings().size());
        nearby.findViewById(R.id.idNearByHiBt).performClick();
        assertEquals("已经打过招呼了", ShadowToast.getTextOfLatestToast());
        assertEquals(2, calls("user/sayhiuser"));
        // A refresh clears the greeted marks; the server then refuses the repeat.
        ShadowToast.reset();
        nearby.findViewById(R.id.idRefresh).performClick();
        // The second near call shows the refresh finished, and row 0's button has its greet label
        // again.
        waitFor(() -> calls("user/near") == 2 && "打招呼".equals(text(list.getChildAt(0), R.id.id_say_hi)));
        nearby.findViewById(R.id.idNearByHiBt).performClick();
        toast("已经打过招呼了");
        // The repeat is now sent, making 3 calls, and the server answers with its refusal.
        assertEquals(3, calls("user/sayhiuser"));
    }

    @Test
    public void unknownUserSeesLoadErrorsAndNobodyToGreetNearby() throws Exception {
        storeUnknownUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View nearby = tab(main, 2);
        // With an unknown stored user, the nearby request fails with a toast and the spinner
        // stops. Greet-all then has nobody to greet and sends no request.
        waitFor(() -> calls("user/near") == 1 && ShadowToast.showedToast("用户不存在"));
        assertFalse(((SwipeRefreshLayout) nearby.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
        nearby.findViewById(R.id.idNearByHiBt).performClick();
        assertEquals("没有打招呼的对象了", ShadowToast.getTextOfLatestToast());
        assertEquals(0, calls("user/sayhiuser"));
    }
}
