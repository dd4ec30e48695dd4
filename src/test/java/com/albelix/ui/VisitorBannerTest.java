/*
 * Tests the visitor banner that BotomNotifyService brings up on the main screen: when it appears
 * and hides, what its reply, greet and dismiss buttons do, and that it stays away without a friend
 * list. start signs in as 1001, waits for the home list to be saved and keeps the main activity
 * and banner in fields shared by the tests and helpers. idle moves the main looper's clock
 * forward, so the 30- and 8-second timings run without real waiting. nextVisitorOtherThanMe lets
 * banners pass until one names another known user.
 */
package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.service.BotomNotifyService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.Map;

public class VisitorBannerTest extends AppTestBase {
    /**
     * Set by start, which every test calls first; the helpers read these only after that.
     */
    private MainActivity main;
    private View banner;

    @Test
    public void bannerRepliesGreetsAndDismisses() throws Exception {
        start();
        Robolectric.buildService(BotomNotifyService.class).create();
        String visitor = nextVisitorOtherThanMe();
        main.findViewById(R.id.idHf).performClick();
        Uri chat = nextStartedWithData().getData();
        // Reply must open a private conversation URI whose targetId and title are the visitor's
        // uid and name.
        assertEquals("rong://com.albelix.ui/conversation/private", chat.getScheme() + "://" + chat.getHost() + chat.getPath());
        assertEquals(visitor, chat.getQueryParameter("targetId"));
        assertEquals(server.user(visitor).get("name"), chat.getQueryParameter("title"));

        // Greeting hides the banner at once and sends one greeting from 1001 to that visitor.
        main.findViewById(R.id.idDzh).performClick();
        assertEquals(View.GONE, banner.getVisibility());
        toast("打招呼成功");
        Map<String, String> hi = server.greetings().get(0);
        assertEquals("1001", hi.get("uid"));
        assertEquals(visitor, hi.get("aid"));

        // A fresh banner is awaited so that dismissal is tried on a visible banner.
        nextVisitorOtherThanMe();
        main.findViewById(R.id.idWsw).performClick();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void bannerComesEveryThirtySecondsHidesAfterEightAndStopsWithTheService() throws Exception {
        start();
        ServiceController<BotomNotifyService> service = Robolectric.buildService(BotomNotifyService.class).create();
        // Nothing shows at 29 seconds after the service starts; the 30th second brings the banner.
        idle(29);
        assertEquals(View.GONE, banner.getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(text(main, R.id.idNotifyName).endsWith(", 刚刚访问了您的个人主页..."));
        // Eight seconds later it hides by itself.
        idle(8);
        assertEquals(View.GONE, banner.getVisibility());
        // Once the service is destroyed, 31 seconds, more than one 30-second period, pass with no
        // banner.
        service.destroy();
        idle(31);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void noBannerWithoutTheFriendList() throws Exception {
        start();
        // the home list is saved, the friend list is not and cannot be fetched
        prefs().putString2("allFriends", "");
        // Port 1 on the local host answers nothing, so the new activity can fetch no friend list.
        System.setProperty("albelix.server", "http://127.0.0.1:1");
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        Robolectric.buildService(BotomNotifyService.class).create();
        idle(30);
        // The first main activity still shows its banner; only the activity built offline keeps it
        // hidden.
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.idNotifyView).getVisibility());
    }

    private void start() throws Exception {
        main = openMain("1001");
        waitFor(() -> !prefs().getString("cityuserlist").isEmpty());
        banner = main.findViewById(R.id.idNotifyView);
    }

    private static void idle(int seconds) {
        // Runs every main-looper task that falls due within the given seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets broadcasts come until the banner names someone else (the app may pick the user herself). */
    private String nextVisitorOtherThanMe() {
        // Up to 40 rounds. Each round first waits out a showing banner, then takes up to 31
        // one-second steps for the next one, which covers one 30-second period.
        for (int i = 0; i < 40; i++) {
            while (banner.getVisibility() == View.VISIBLE) {
                idle(1);
            }
            for (int s = 0; s < 31 && banner.getVisibility() != View.VISIBLE; s++) {
                idle(1);
            }
            assertEquals(View.VISIBLE, banner.getVisibility());
            // Only these seven uids count as others; a banner with any other name, such as 1001's
            // own, starts another round.
            for (String uid : new String[]{"1002", "1003", "1004", "1005", "1006", "1007", "1008"}) {
                if (text(main, R.id.idNotifyName).equals(server.user(uid).get("name") + ", 刚刚访问了您的个人主页...")) {
                    return uid;
                }
            }
        }
        throw new AssertionError("no other visitor");
    }
}
