package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;

import com.albelix.ui.activity.login.SplashActivity;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.util.PrefsStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.support.v4.view.ViewPager;

import java.util.concurrent.TimeUnit;

public class AppStartTest extends AppTestBase {

    @Test
    public void storedUserReachesMainScreenFromLauncher() throws Exception {
        storeUser("1001");
        PrefsStore.getInstance(RuntimeEnvironment.getApplication()).putLong2("isShowDialog", System.currentTimeMillis());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.albelix.ui");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        waitFor(() -> server.calls().contains("other/sysup"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        MainActivity main = startNext(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(server.calls().contains("passport/is_vip"));
    }
}
