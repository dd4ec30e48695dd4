/*
 * Tests phone verification in PhoneConfirmationActivity. The full path starts from the center
 * screen, requests an SMS code and submits it, and it must leave the mobile number on the server,
 * in the stored user JSON and in UserCache. The other tests check that a malformed number, an
 * empty code and a wrong code are refused, and that the code button stays locked for 80 seconds.
 */
package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.activity.main.center.PhoneConfirmationActivity;
import com.albelix.ui.user.UserCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class PhoneVerifyTest extends AppTestBase {
    /**
     * The well-formed number used in every test; lastSmsCode reads the code the test server issued
     * for it.
     */
    private static final String MOBILE = "13912345678";

    @Test
    public void verifiesPhoneFromCenterWithSmsCode() throws Exception {
        MainActivity main = openMain("1001");
        main.findViewById(R.id.id_center_phone).performClick();
        PhoneConfirmationActivity screen = startNext(PhoneConfirmationActivity.class);
        type(screen, R.id.idPhoneNumEt, MOBILE);
        screen.findViewById(R.id.idGetAuthCodeBt).performClick();
        toast("已发送，请注意查收");
        type(screen, R.id.idAuthCodeEt, server.lastSmsCode(MOBILE));
        screen.findViewById(R.id.idButton).performClick();
        waitFor(screen::isFinishing);
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MOBILE, server.user("1001").get("mobile"));
        // The saved number must reach all three places it is read from: the server, preferences
        // and the in-memory user cache.
        assertTrue(prefs().getString("userjson").contains("\"mobile\":\"" + MOBILE + "\""));
        assertEquals(MOBILE, UserCache.getInstance(main).getUser().getMobile());
    }

    @Test
    public void badNumberEmptyCodeAndWrongCodeAreRefused() throws Exception {
        storeUser("1001");
        PhoneConfirmationActivity screen = Robolectric.buildActivity(PhoneConfirmationActivity.class).setup().get();
        // This number is rejected locally: the toast appears and the code button stays enabled, so
        // no countdown starts.
        type(screen, R.id.idPhoneNumEt, "12345678901");
        screen.findViewById(R.id.idGetAuthCodeBt).performClick();
        assertEquals("您输入的手机号有误请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.idGetAuthCodeBt).isEnabled());
        type(screen, R.id.idPhoneNumEt, MOBILE);
        screen.findViewById(R.id.idGetAuthCodeBt).performClick();
        waitFor(() -> server.lastSmsCode(MOBILE) != null);
        // Only the valid number produced a send request, so the count is 1.
        assertEquals(1, calls("sms/send"));
        screen.findViewById(R.id.idButton).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // Picks a code that cannot match the issued one: if the server sent "000000" the test
        // types "111111", otherwise it types "000000".
        type(screen, R.id.idAuthCodeEt, "000000".equals(server.lastSmsCode(MOBILE)) ? "111111" : "000000");
        screen.findViewById(R.id.idButton).performClick();
        toast("验证码错误");
        assertFalse(screen.isFinishing());
        // After a wrong code, the mobile number stays empty on the server and in the cache.
        assertEquals("", server.user("1001").get("mobile"));
        assertEquals("", UserCache.getInstance(screen).getUser().getMobile());
    }

    @Test
    public void codeButtonWaitsEightySecondsBeforeAnotherCode() throws Exception {
        storeUser("1001");
        PhoneConfirmationActivity screen = Robolectric.buildActivity(PhoneConfirmationActivity.class).setup().get();
        type(screen, R.id.idPhoneNumEt, MOBILE);
        View button = screen.findViewById(R.id.idGetAuthCodeBt);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button starts at 80 seconds and is disabled; after 75 seconds it is still locked,
        // and after 85 seconds in total it is enabled again with its first label.
        assertEquals("80秒后重试", text(screen, R.id.idGetAuthCodeBt));
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(75));
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(button.isEnabled());
        assertEquals("免费获取验证码", text(screen, R.id.idGetAuthCodeBt));
    }
}
