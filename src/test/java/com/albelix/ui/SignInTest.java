/*
 * Drives the sign-in screens end to end under Robolectric: QQ, WeChat and account sign-in from the
 * splash page, then the registration, profile-completion and greeting pages that follow them. Each
 * test either launches the app or stores a user and builds one activity directly. It then clicks
 * views and follows the chain of started activities with startNext. Finally it checks the cached
 * user, the IM connection status and the records the server now holds. The QQ open id and WeChat
 * account live in static setters on the SDK classes, so every test starts from the accounts that
 * resetAccounts puts back. The greeting page's daily timing is driven through the isShowDialog
 * preference.
 */
package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.albelix.ui.activity.login.LoginActivity;
import com.albelix.ui.activity.login.PerfectActivity;
import com.albelix.ui.activity.login.RegeditActivity;
import com.albelix.ui.activity.login.SayHiActivity;
import com.albelix.ui.activity.login.SplashActivity;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.widget.WheelView;
import com.albelix.ui.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

public class SignInTest extends AppTestBase {

    /**
     * The QQ and failure tests change which account QQ sign-in yields through the static open id,
     * so both accounts go back to their defaults after every test and one test's account cannot
     * reach the next.
     */
    @After
    public void resetAccounts() {
        Tencent.setOpenId("qq_demo");
        WXAPIFactory.setAccount("wx_demo");
    }

    /**
     * Returns the splash activity only once its login view is visible, so callers click the QQ,
     * WeChat and account buttons on a page that shows them.
     */
    private SplashActivity loginPage() throws Exception {
        SplashActivity splash = launch();
        waitFor(() -> splash.findViewById(R.id.loginView).getVisibility() == View.VISIBLE);
        return splash;
    }

    /**
     * The same uid must be held in both places the signed-in user lives, the UserCache and the
     * application's current user.
     */
    private void assertSignedIn(String uid) {
        assertEquals(uid, UserCache.getInstance(app).getUser().getUid());
        assertEquals(uid, BaseApplication.getInstance().getCurrentUser().getUid());
    }

    /** Picks the entry at index in the wheel dialog the tap opened and confirms it. */
    private static void pick(View row, int index) {
        // Clicking the row opens the wheel dialog, and the newest AlertDialog is taken to be that
        // dialog, so nothing may open another dialog between the click and this lookup.
        row.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((WheelView) dialog.findViewById(R.id.wheelView)).setValue(index);
        // Confirming with the positive button is what the callers then check, on screen or on the
        // server; moving the wheel alone is not.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void weChatSignInStoresUserConnectsImAndOpensGreeting() throws Exception {
        // With the default WeChat account, sign-in passes through WXEntryActivity and then the
        // greeting page, and must leave user 1001 signed in.
        loginPage().findViewById(R.id.idWxLogin).performClick();
        startNext(WXEntryActivity.class);
        startNext(SayHiActivity.class);
        assertSignedIn("1001");
        // Sign-in must also leave the IM client connected, not just the user stored.
        assertEquals(ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
    }

    @Test
    public void qqSignInStoresUserAndOpensRegistration() throws Exception {
        // This open id belongs to user 1003, whose sign-in leads to registration instead of the
        // greeting page.
        Tencent.setOpenId("qq_wangjing");
        loginPage().findViewById(R.id.idQqLogin).performClick();
        startNext(RegeditActivity.class);
        assertSignedIn("1003");
        assertEquals(ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
    }

    @Test
    public void accountSignInShowsServerMessageThenSignsIn() throws Exception {
        SplashActivity splash = loginPage();
        splash.findViewById(R.id.idAccountLogin).performClick();
        // The intent that opened the login form is kept so that the form's result can later be
        // handed back to the splash page as the answer to that same request.
        Intent request = shadowOf(app).peekNextStartedActivity();
        LoginActivity form = startNext(LoginActivity.class);
        type(form, R.id.idUserNameEt, "陈浩");
        type(form, R.id.idUserPswEt, "wrong");
        form.findViewById(R.id.idLoginButton).performClick();
        // A wrong password must show the server's own message and leave the form open for a second
        // try.
        toast("用户名或密码错误");
        type(form, R.id.idUserPswEt, "chenhao123");
        form.findViewById(R.id.idLoginButton).performClick();
        // On success the form finishes. Robolectric does not pass activity results between
        // activities by itself, so its result code and intent are delivered to the splash page by
        // hand.
        waitFor(form::isFinishing);
        shadowOf(splash).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        startNext(SayHiActivity.class);
        assertSignedIn("1002");
        assertEquals(ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
    }

    @Test
    public void registrationSendsGenderAndAge() throws Exception {
        // The page is built directly and skips sign-in, so a signed-in user is stored first.
        storeUser("1002");
        RegeditActivity regedit = Robolectric.buildActivity(RegeditActivity.class).setup().get();
        regedit.findViewById(R.id.rb_female).performClick();
        // Index 7 of the age wheel must reach the server as 25岁, and the female button as sex 1.
        pick(regedit.findViewById(R.id.idRegeditAge), 7);
        regedit.findViewById(R.id.idRegeditOkBt).performClick();
        startNext(PerfectActivity.class);
        assertEquals("1", server.user("1002").get("sex"));
        assertEquals("25岁", server.user("1002").get("age"));
    }

    @Test
    public void perfectInfoShowsPicksAndSubmits() throws Exception {
        storeUser("1003");
        PerfectActivity perfect = Robolectric.buildActivity(PerfectActivity.class).setup().get();
        // Index 1 of the marriage wheel must show 已婚 and index 20 of the height wheel 170cm. The
        // same strings must then reach the server unchanged.
        pick(perfect.findViewById(R.id.idPerfectMarry), 1);
        pick(perfect.findViewById(R.id.idPerfectSg), 20);
        assertEquals("已婚", text(perfect, R.id.tv_hy));
        assertEquals("170cm", text(perfect, R.id.tv_sg));
        perfect.findViewById(R.id.idPerfectOkbt).performClick();
        startNext(MainActivity.class);
        assertEquals("已婚", server.user("1003").get("marry"));
        assertEquals("170cm", server.user("1003").get("height"));
    }

    @Test
    public void greetingSendsToAllRecommendedAndOpensMain() throws Exception {
        storeUser("1001");
        SayHiActivity hi = Robolectric.buildActivity(SayHiActivity.class).setup().get();
        RecyclerView list = hi.findViewById(R.id.idSayHiList);
        // The adapter only exists once the recommendation answer has come, so the count is read
        // after waiting for it.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("为您推荐了7位附近的朋友", text(hi, R.id.idSayHiDesc));
        hi.findViewById(R.id.idSayHiBt).performClick();
        startNext(MainActivity.class);
        toast("一键打招呼成功");
        // One greeting goes out per recommended friend, 7 in all, each of type startpage.
        assertEquals(7, server.greetings().size());
        assertEquals("startpage", server.greetings().get(0).get("type"));
        // Greeting everyone stamps isShowDialog with a time; greetingPageIsDueAgainAfterADay
        // depends on this stamp.
        assertTrue(prefs().getLong("isShowDialog") > 0);
    }

    @Test
    public void greetingPageIsDueAgainAfterADay() throws Exception {
        storeUser("1001");
        // A stamp 25 × 3600 × 1000 = 90,000,000 ms old is more than a day back, so launching must
        // lead to the greeting page again.
        prefs().putLong2("isShowDialog", System.currentTimeMillis() - 25 * 3600 * 1000L);
        launch();
        startNext(SayHiActivity.class);
    }

    @Test
    public void rejectedImTokenIsRenewedAndReconnects() throws Exception {
        Map<String, String> user = server.user("1002");
        user.put("token", "stale");
        prefs().putString2("userjson", new com.google.gson.Gson().toJson(user));
        // A stamp of now means the greeting page is not due, so launch goes straight to
        // MainActivity, where the stale token has to be dealt with.
        prefs().putLong2("isShowDialog", System.currentTimeMillis());
        launch();
        startNext(MainActivity.class);
        // Recovery shows as a call to passport/get_token. After it, the cached token must match
        // the server's and the IM connection must be up.
        assertTrue(server.calls().contains("passport/get_token"));
        assertEquals(server.user("1002").get("token"), UserCache.getInstance(app).getUser().getToken());
        assertEquals(ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
    }

    @Test
    public void signInFailuresShowTheirMessage() throws Exception {
        SplashActivity splash = loginPage();
        // An empty open id must end QQ sign-in with the authorisation-failure toast.
        Tencent.setOpenId("");
        splash.findViewById(R.id.idQqLogin).performClick();
        toast("QQ授权失败");
        // a backend answering a code other than 200/500 to passport/login
        answerEverything("{\"code\":403,\"access_token\":\"at\",\"openid\":\"wx_demo\"}");
        // A WeChat sign-in whose login answer has code 403 must end on the generic failure toast,
        // with nobody signed in.
        splash.findViewById(R.id.idWxLogin).performClick();
        startNext(WXEntryActivity.class);
        toast("登录失败");
    }
}
