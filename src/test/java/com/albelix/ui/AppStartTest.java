/*
 * Launch tests against the test backend set up by AppTestBase. They cover a stored user reaching
 * the main screen, and the update dialog's text, its upgrade path and its cancel path.
 */
package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.albelix.ui.activity.login.SplashActivity;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.dialog.UpdateDialog;
import com.albelix.ui.service.DownService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AppStartTest extends AppTestBase {

    @Test
    public void storedUserReachesMainScreenFromLauncher() throws Exception {
        MainActivity main = openMain("1001");
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The main pager must have four tabs. The app must also have requested passport/is_vip and
        // stored the test backend's WeChat id and secret.
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(server.calls().contains("passport/is_vip"));
        assertEquals("YOUR_WECHAT_APP_ID", prefs().getString("appid"));
        assertEquals("standin_app_secret", prefs().getString("appscret"));
    }

    private static Dialog updateDialog() throws Exception {
        // Checks both the type and isShowing, since the latest dialog may be another one, or may
        // not be shown yet.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void offeredUpdateAsksAndUpgradeStartsDownload() throws Exception {
        server.setUpdate(99, server.baseUrl() + "/app.apk", "修复若干问题", false);
        launch();
        Dialog dialog = updateDialog();
        View shown = dialog.getWindow().getDecorView();
        assertEquals("发现新版本", text(shown, R.id.tv_title));
        // The release notes follow the fixed question after a blank line.
        assertEquals("发现新版本，是否需要升级？\n\n修复若干问题", text(shown, R.id.content));
        assertEquals("取消", text(shown, R.id.textView1));
        assertEquals("升级", text(shown, R.id.textView2));
        dialog.findViewById(R.id.textView2).performClick();
        // Upgrade must start DownService with the offered URL, unchanged, as its appUrl extra.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownService.class.getName(), download.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/app.apk", download.getStringExtra("appUrl"));
    }

    @Test
    public void cancelledUpdateGoesOnUnlessForced() throws Exception {
        server.setUpdate(99, server.baseUrl() + "/app.apk", "", false);
        SplashActivity splash = launch();
        updateDialog().findViewById(R.id.textView1).performClick();
        // With the last setUpdate flag false, cancelling leads on to the login view.
        waitFor(() -> splash.findViewById(R.id.loginView).getVisibility() == View.VISIBLE);

        server.setUpdate(99, server.baseUrl() + "/app.apk", "", true);
        SplashActivity forced = launch();
        updateDialog().findViewById(R.id.textView1).performClick();
        // With that flag true, the same cancel finishes the splash screen instead.
        assertTrue(forced.isFinishing());
    }
}
