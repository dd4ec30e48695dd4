/*
 * Tests SettingActivity and the screens it opens. It covers feedback and its input checks, the
 * activities web page, about, cache size and clearing, update checks with the DownService download
 * and installer, sign-out and MainActivity's exit dialog. Robolectric only records a started
 * service, so services are built and started by hand with buildService. Results between activities
 * are handed over with receiveResult. Sign-out and exit both end with the IM client disconnected,
 * which the tests wait for because it happens asynchronously.
 */
package com.albelix.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.albelix.ui.activity.login.SplashActivity;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.activity.main.center.PicListMineActivity;
import com.albelix.ui.activity.main.center.setting.AboutActivity;
import com.albelix.ui.activity.main.center.setting.FeedBackActivity;
import com.albelix.ui.activity.main.center.setting.HDActivity;
import com.albelix.ui.activity.main.center.setting.SettingActivity;
import com.albelix.ui.dialog.UpdateDialog;
import com.albelix.ui.service.BotomNotifyService;
import com.albelix.ui.service.DownService;
import com.albelix.ui.service.LocationService;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.PrefsStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

public class SettingsTest extends AppTestBase {

    @Test
    public void feedbackFromSettingsIsStoredAtServer() throws Exception {
        MainActivity main = openMain("1001");
        SettingActivity settings = openSettings(main);
        // The settings header shows the current account id.
        assertEquals("当前账号: 1001", text(settings, R.id.tv_setting_current_id));
        settings.findViewById(R.id.idIdeaBack).performClick();
        FeedBackActivity feedback = startNext(FeedBackActivity.class);
        type(feedback, R.id.et_feed_back_contact, "13900000000");
        type(feedback, R.id.et_feed_back_content, "希望增加夜间模式");
        feedback.findViewById(R.id.bt_feed_back_send).performClick();
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The server stores uid, contact and content as three fields of one feedback record.
        assertEquals("1001", server.feedback().get(0).get("uid"));
        assertEquals("13900000000", server.feedback().get(0).get("contacts"));
        assertEquals("希望增加夜间模式", server.feedback().get(0).get("content"));
    }

    @Test
    public void feedbackNeedsContactAndContent() throws Exception {
        storeUser("1001");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The checks run in order, contact first and then content. After idling the looper, no
        // feedback request was sent and the screen stays open.
        feedback.findViewById(R.id.bt_feed_back_send).performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_feed_back_contact, "13900000000");
        feedback.findViewById(R.id.bt_feed_back_send).performClick();
        assertEquals("请输入您的意见和建议", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.calls().contains("other/feedback"));
        assertFalse(feedback.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settingsRowsShowActivitiesPageAboutAndClearCache() throws Exception {
        remote(jpeg(), "passport/upload_photos", "uid", "1001");
        storeUser("1001");
        // Opening the photo grid after one upload fills the image cache. The wait ends once the
        // photo's ImageView holds a TransitionDrawable, so the cache size shown next is not zero.
        RecyclerView grid = Robolectric.buildActivity(PicListMineActivity.class).setup().get()
                .findViewById(R.id.idMyPicListView);
        waitFor(() -> grid.getChildCount() == 2
                && ((ImageView) grid.getChildAt(1).findViewById(R.id.idPicIv)).getDrawable() instanceof TransitionDrawable);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertNotEquals("0.0Byte", text(settings, R.id.tv_cache_size));
        settings.findViewById(R.id.idActivitys).performClick();
        HDActivity hd = startNext(HDActivity.class);
        // The activities row opens a WebView on a fixed URL, and about shows version V1.0.
        assertEquals("http://app.example/index.php?c=other&m=aboutAct",
                shadowOf((WebView) hd.findViewById(R.id.wb_active)).getLastLoadedUrl());
        settings.findViewById(R.id.idAbout).performClick();
        assertEquals("V1.0", text(startNext(AboutActivity.class), R.id.idAppVersion));
        // Clearing must delete a 2048-byte file under image_cache in the external cache dir. The
        // label reads "0KB" at once, while a newly opened settings screen reports "0.0Byte", so
        // the two paths format zero differently.
        File cached = new File(settings.getExternalCacheDir(), "image_cache/a.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        settings.findViewById(R.id.idClear).performClick();
        assertEquals("0KB", text(settings, R.id.tv_cache_size));
        assertFalse(cached.exists());
        waitFor(() -> "0.0Byte".equals(text(Robolectric.buildActivity(SettingActivity.class).setup().get(), R.id.tv_cache_size)));
    }

    @Test
    public void updateCheckWithoutUpdateSaysLatest() throws Exception {
        storeUser("1001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.idAppUpdate).performClick();
        toast("当前为最新版本");
        // With no newer version, the check only shows a toast and no UpdateDialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @Test
    public void updateFromSettingsDownloadsPackageAndOpensInstaller() throws Exception {
        // The package bytes are uploaded as a photo so the server has a URL to serve them from.
        // That URL becomes the update's download link, together with the release note the dialog
        // text must end with.
        byte[] apk = "PK-update-package".getBytes("UTF-8");
        remote(apk, "passport/upload_photos", "uid", "1001");
        server.setUpdate(2, server.photos().get(0).get("photourl"), "修复了一些问题", false);
        storeUser("1001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.idAppUpdate).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.content)).getText().toString().endsWith("修复了一些问题"));
        // Tapping textView2 starts DownService, which is then run by hand. It must open the
        // installer with the package MIME type, on a file that holds exactly the uploaded bytes.
        dialog.findViewById(R.id.textView2).performClick();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownService.class, service).create().startCommand(0, 1);
        Intent install = nextStartedWithData();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void failedDownloadOpensNoInstaller() throws Exception {
        // Points the service at photo 99, which is never uploaded in this test; the service still
        // makes the request, stops itself and starts no activity.
        Intent intent = new Intent(app, DownService.class).putExtra("appUrl", server.baseUrl() + "/photo/99.jpg");
        ServiceController<DownService> service = Robolectric.buildService(DownService.class, intent).create().startCommand(0, 1);
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
        assertTrue(server.calls().contains("photo"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void signOutClearsPrefsAndReturnsToSplash() throws Exception {
        MainActivity main = openMain("1001");
        SettingActivity settings = openSettings(main);
        // Exit finishes settings with a result, handed to MainActivity by hand. Main then
        // finishes, the user JSON and VIP flag are emptied, the cache has no user, IM disconnects
        // and the splash screen is started.
        settings.findViewById(R.id.bt_exit).performClick();
        assertTrue(settings.isFinishing());
        shadowOf(main).receiveResult(new Intent(main, SettingActivity.class),
                shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        assertTrue(main.isFinishing());
        assertEquals("", PrefsStore.getInstance(main).getString("userjson"));
        assertEquals("", PrefsStore.getInstance(main).getString("isVip"));
        assertFalse(UserCache.getInstance(main).hasUser());
        waitFor(() -> RongIMClient.getInstance().getCurrentConnectionStatus() == ConnectionStatus.DISCONNECTED);
        startNext(SplashActivity.class);
    }

    @Test
    public void exitDialogStaysOrQuits() throws Exception {
        MainActivity main = openMain("1001");
        // The first back press shows the exit dialog, titled with the user's name; its positive
        // button only closes it.
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Hi, 林小雨", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // The negative button quits: main finishes, LocationService and then BotomNotifyService
        // are stopped in that order, and the IM client disconnects.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(main.isFinishing());
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(BotomNotifyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        waitFor(() -> RongIMClient.getInstance().getCurrentConnectionStatus() == ConnectionStatus.DISCONNECTED);
    }

    /**
     * Opens settings through the main screen's setting button and returns the started
     * SettingActivity.
     */
    private static SettingActivity openSettings(MainActivity main) throws Exception {
        main.findViewById(R.id.idSetting).performClick();
        return startNext(SettingActivity.class);
    }
}
