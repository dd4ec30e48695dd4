/*
 * Robolectric run that boots the app against a test backend and follows each screen the app opens.
 * It then replays the taps named on the command line, prints the visible text and writes a PNG of
 * the last screen. show builds an activity and hands over to follow. follow steps the main looper
 * until a new activity starts, then calls show again, so chains of screens are walked until one
 * stays put. The screen field holds the latest one.
 */
package com.albelix.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stub.backend.BackendServer;

/**
 * README's start command: the host's part only. Starts the backend stand-in, launches the manifest's launcher
 * activity with the real Application, shows each screen the app starts, taps the views named in -Dstart.taps
 * (ids, comma separated), then prints the text on screen and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private Activity screen;

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(Integer.getInteger("start.port", 0));
        // HttpClient.target reads this property, so every app request and the update download go
        // to the test backend.
        System.setProperty("albelix.server", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // An unset property splits into one empty string, and the check below skips it. It also
        // skips the empty item in a list such as "a,,b".
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (!tap.isEmpty()) {
                System.out.println("tap " + tap);
                // Ids are looked up by name in the app package, and the view is searched for on
                // the current screen only.
                screen.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
                follow();
            }
        }
        System.out.println("screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
        server.stop();
    }

    private void show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screen = Robolectric.buildActivity(type, intent).setup().get();
        follow();
    }

    /** Lets the app run for a while and shows the screens it starts, as Android would. */
    private void follow() throws Exception {
        // Up to 300 steps of 10 ms of looper time plus 10 ms of real sleep, about 3 s of each, so
        // replies from OkHttp's threads can arrive.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An implicit intent with data, such as an install or a URI, is resolved through the
            // manifest as Android would. If nothing matches, it stays without a component and is
            // skipped.
            if (next != null && next.getComponent() == null && next.getData() != null) {
                next.setComponent(next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
            }
            if (next != null && next.getComponent() != null) {
                show(next);
                return;
            }
        }
    }

    private static void print(View view) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
