package com.albelix.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.albelix.ui.activity.login.SplashActivity;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.util.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import stub.backend.BackendServer;

/** Runs each test against a fresh backend stand-in, with the app's singletons cleared. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("albelix.server", server.baseUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("albelix.server");
        io.rong.imlib.ImServer.reset();
        com.tencent.mm.sdk.openapi.WXAPIFactory.setPayErrCode(-2);
        for (Class<?> c : new Class<?>[]{PrefsStore.class, com.albelix.ui.user.UserCache.class,
                com.albelix.ui.util.ImageCacheManager.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Idles the main looper until the condition holds (HTTP answers arrive from other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Builds and shows the next screen that the app starts, as Android would (permission prompts aside). */
    protected static <T extends Activity> T startNext(Class<T> type) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null && intent.getData() == null) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        });
        if (next[0].getComponent() == null || !next[0].getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next[0]);
        }
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Signs a seed user in as a returning user does: stored user, launcher, IM sign-in, main screen. */
    protected MainActivity openMain(String uid) throws Exception {
        storeUser(uid);
        PrefsStore.getInstance(RuntimeEnvironment.getApplication()).putLong2("isShowDialog", System.currentTimeMillis());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        return startNext(MainActivity.class);
    }

    /** Stores a seed user as the app stores one after sign-in. */
    protected void storeUser(String uid) {
        Map<String, String> user = server.user(uid);
        user.putIfAbsent("avatar", "");
        PrefsStore.getInstance(RuntimeEnvironment.getApplication())
                .putString2("userjson", new com.google.gson.Gson().toJson(user));
    }
}
