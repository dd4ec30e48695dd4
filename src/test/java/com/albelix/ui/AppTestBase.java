package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.activity.login.SplashActivity;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.util.PrefsStore;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stub.backend.BackendServer;

/** Runs each test against a fresh backend stand-in, with the app's singletons cleared; the helpers tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected BackendServer server;
    /**
     * Made only by answerEverything; stopped after the test when set.
     */
    private HttpServer other;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        // Set before any screen starts, since the app takes its backend address from this
        // property.
        System.setProperty("albelix.server", server.baseUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        if (other != null) other.stop(0);
        System.clearProperty("albelix.server");
        // IM state and the pay error code go back to -2 so the next test starts from the same
        // point.
        io.rong.imlib.ImServer.reset();
        com.tencent.mm.sdk.openapi.WXAPIFactory.setPayErrCode(-2);
        // The app's singletons, and Glide with its disk cache, keep the first test's app and cache folder.
        for (Field f : new Field[]{PrefsStore.class.getDeclaredField("instance"),
                com.albelix.ui.user.UserCache.class.getDeclaredField("instance"),
                com.albelix.ui.util.ImageCacheManager.class.getDeclaredField("instance"),
                com.bumptech.glide.Glide.class.getDeclaredField("glide"),
                com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper.class.getDeclaredField("wrapper")}) {
            // The fields are private and static, so reflection with a null target clears them.
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Idles the main looper, its clock running 100 ms a step (50 s at most), until the condition holds
     *  (HTTP answers arrive from other threads; the app's own delays pass meanwhile). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // 500 steps of 100 ms give 50 s of looper time, but only about 5 s of real sleep plus the
        // checks.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Checked after idling, so even a condition already true lets one step of looper time
            // pass.
            if (condition.call()) {
                return;
            }
            // Real pause so HTTP threads can post their answers.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Builds and shows the next screen that the app starts, as Android would (permission prompts aside). */
    protected static <T extends Activity> T startNext(Class<T> type) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with neither component nor data are skipped; one with data but no component
            // is returned and then fails the check below.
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

    /** The next started activity that carries a data URI (install, IM conversation). */
    protected static Intent nextStartedWithData() throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Started activities without data are drained and dropped for good.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getData() != null) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Shows the screen the app opened by a rong:// URI, found through the manifest as Android finds it. */
    protected static <T extends Activity> ActivityController<T> openUri(Class<T> type) throws Exception {
        Intent next = nextStartedWithData();
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
        // The manifest's filter must send the URI to the expected screen before it is built.
        assertEquals(type.getName(), found.activityInfo.name);
        next.setComponent(new ComponentName(found.activityInfo.packageName, found.activityInfo.name));
        ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
        // One more idle runs what the screen posted during setup.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** Points the app at a backend that answers every request with this body (a code other than 200/500, say). */
    protected void answerEverything(String body) throws Exception {
        // A zero count means the latch is already open, so every answer goes out at once.
        answerEverything(body, new CountDownLatch(0));
    }

    /** The same, holding each answer until released is counted down. */
    protected void answerEverything(String body, CountDownLatch released) throws Exception {
        // Loopback on a free port; a backlog of 0 takes the system default.
        other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", ex -> {
            try {
                // Each request thread waits here; a latch never closes again, so once released
                // every later request is answered at once.
                released.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Always HTTP 200 with the body's UTF-8 length; the app sees a refusal only inside the
            // body, e.g. {"code":403}.
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        other.start();
        // Replaces the main backend for the rest of the test; stopServer stops this server too.
        System.setProperty("albelix.server", "http://127.0.0.1:" + other.getAddress().getPort());
    }

    /** Pulls the list down far enough to refresh it, as a finger does. */
    protected static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400},
                {MotionEvent.ACTION_UP, 400}}) {
            // All events share one timestamp at x 50; y runs 10, 200, 400, a 390-pixel pull.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 50, e[1], 0));
        }
    }

    /** Pulls the list down with no backend to reach: the failure is shown and the spinner stops. */
    protected static void pullDownOffline(SwipeRefreshLayout refresh) throws Exception {
        // Nothing is expected to listen on loopback port 1, so every request fails.
        System.setProperty("albelix.server", "http://127.0.0.1:1");
        pullDown(refresh);
        // Checked before any idling, so the spinner must start within the gesture itself.
        assertTrue(refresh.isRefreshing());
        toast("网络异常,请检查网络");
        assertFalse(refresh.isRefreshing());
    }

    /** Starts the app from the launcher, as the user does. */
    protected SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /** Signs a seed user in as a returning user does (stored user, launcher) and returns the main screen once the IM
     *  is connected and the message tab has asked for its counts. */
    protected MainActivity openMain(String uid) throws Exception {
        storeUser(uid);
        // Stored as the current time before launch, so the main screen reads it on start.
        prefs().putLong2("isShowDialog", System.currentTimeMillis());
        launch();
        MainActivity main = startNext(MainActivity.class);
        // The IM connection and the follow_num call both complete on other threads, so both are
        // awaited.
        waitFor(() -> RongIMClient.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED
                && server.calls().contains("passport/follow_num"));
        return main;
    }

    /** Stores a seed user as the app stores one after sign-in. */
    protected void storeUser(String uid) {
        Map<String, String> user = server.user(uid);
        // A seed without an avatar gets ""; one with an avatar keeps it.
        user.putIfAbsent("avatar", "");
        prefs().putString2("userjson", new Gson().toJson(user));
    }

    /** Signs in someone the backend does not know, so it refuses every request. */
    protected void storeUnknownUser() {
        prefs().putString2("userjson", "{\"uid\":\"9999\",\"name\":\"无名\"}");
    }

    protected PrefsStore prefs() {
        return PrefsStore.getInstance(app);
    }

    protected int calls(String call) {
        // Counts only calls since this test's server started.
        return Collections.frequency(server.calls(), call);
    }

    /** Another user's profile, opened and loaded. */
    protected UserInfoActivity profile(String aid) throws Exception {
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(app, UserInfoActivity.class).putExtra("userinfoid", aid)).setup().get();
        // The profile counts as loaded once textview_wx shows text.
        waitFor(() -> !text(profile, R.id.textview_wx).isEmpty());
        return profile;
    }

    /** Waits for the toast, then clears toasts so that a later wait sees only new ones. */
    protected static void toast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Without the reset, a later wait for the same text would pass on this old toast.
        ShadowToast.reset();
    }

    protected static String text(View parent, int id) {
        // The view must exist and be a TextView, or this throws.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        // Searches the whole window, dialogs excluded, not only the content view.
        return text(a.getWindow().getDecorView(), id);
    }

    protected static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    protected static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** The view of the main screen's tab at index. */
    protected static View tab(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Works only while getItem returns the fragment already shown; a new instance would have
        // no view yet.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The row of a list whose view nameId shows name, or null. */
    protected static View row(ViewGroup list, int nameId, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows currently laid out are searched; a row scrolled off is not found.
            View label = list.getChildAt(i).findViewById(nameId);
            if (label != null && name.contentEquals(((TextView) label).getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** A small JPEG in the gallery, as a file Uri. */
    protected Uri galleryImage() throws Exception {
        // nanoTime gives each call its own file.
        File file = new File(app.getCacheDir(), "gallery" + System.nanoTime() + ".jpg");
        Files.write(file.toPath(), jpeg());
        return Uri.fromFile(file);
    }

    protected static byte[] jpeg() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Taps 相册 in the open photo dialog and answers the gallery with a new image, as Android would. */
    protected void pickFromGallery(Activity activity) throws Exception {
        ShadowDialog.getLatestDialog().findViewById(R.id.idPic).performClick();
        // The dialog's tap must have started an activity for result; that request is answered with
        // RESULT_OK and the image.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(galleryImage()));
    }

    /** A request from another user's device (c/m, form fields), straight to the backend, with the file if any. */
    protected void remote(byte[] file, String cm, String... params) throws Exception {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) body.addFormDataPart("file", "f", RequestBody.create(MediaType.parse("image/jpeg"), file));
        // params alternate name and value; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            body.addFormDataPart(params[i], params[i + 1]);
        }
        // cm holds one slash: "user/index" gives ?c=user&m=index.
        String[] p = cm.split("/");
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/index.php?c=" + p[0]
                + "&m=" + p[1]).post(body.build()).build()).execute()) {
            assertEquals(200, r.code());
        }
    }
}
