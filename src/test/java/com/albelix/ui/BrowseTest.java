package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.activity.login.SplashActivity;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.activity.search.SearchActivity;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.util.PrefsStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import stub.backend.BackendServer;

/** Home list, search by id and the nearby list. */
public class BrowseTest extends AppTestBase {

    /** Like waitFor, but lets the app's clock run too (its own 1 s delays: sign-in check, load-more). */
    static void tick(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** The next screen the app starts, with the clock running (startNext's wait never lets time pass). */
    static <T extends Activity> T next(Class<T> type) throws Exception {
        Intent[] found = new Intent[1];
        tick(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (i != null && i.getComponent() == null) {
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = i;
            return i != null;
        });
        assertEquals(type.getName(), found[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** The stored user opens the app from the launcher and reaches the main screen. */
    static MainActivity launch() throws Exception {
        PrefsStore.getInstance(RuntimeEnvironment.getApplication()).putLong2("isShowDialog", System.currentTimeMillis());
        Robolectric.buildActivity(SplashActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())).setup();
        return next(MainActivity.class);
    }

    static View tab(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        return fragment.getView();
    }

    /** The row of a list whose view nameId shows name, or null. */
    static View row(ViewGroup list, int nameId, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View label = list.getChildAt(i).findViewById(nameId);
            if (label != null && name.contentEquals(((TextView) label).getText())) return list.getChildAt(i);
        }
        return null;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400},
                {MotionEvent.ACTION_UP, 400}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 50, e[1], 0));
        }
    }

    private static int count(String call, BackendServer s) {
        return Collections.frequency(s.calls(), call);
    }

    @Test
    public void homeGridShowsUsersRefreshesAndLoadsMore() throws Exception {
        storeUser("1001");
        View city = tab(launch(), 0);
        GridView grid = city.findViewById(R.id.recyclerview_city);
        tick(() -> grid.getChildCount() > 0);
        assertEquals("28岁", text(row(grid, R.id.textview_name, "陈浩"), R.id.textview_age));
        grid.setSelection(grid.getAdapter().getCount() - 1);
        tick(() -> grid.getAdapter().getCount() == 14);
        grid.setSelection(0);
        tick(() -> !grid.canScrollVertically(-1));
        pullDown(city.findViewById(R.id.swipe_refresh_layout));
        tick(() -> grid.getAdapter().getCount() == 7);
        assertEquals(3, count("user/index", server));
    }

    @Test
    public void searchFromHomeToolbarFindsUserAndOpensProfile() throws Exception {
        storeUser("1001");
        tab(launch(), 0).findViewById(R.id.imagebutton_search).performClick();
        SearchActivity search = next(SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_text)).setText(" 1002 ");
        search.findViewById(R.id.tv_cancel).performClick();
        View row = search.findViewById(R.id.rl_show);
        waitFor(() -> row.getVisibility() == View.VISIBLE);
        assertEquals("陈浩 28岁 178cm", text(row, R.id.id_attention_item_name) + " " + text(row, R.id.id_attention_item_age)
                + " " + text(row, R.id.id_attention_item_bodyh));
        assertTrue(text(row, R.id.id_attention_item_time).matches("[0-9.]+km"));
        row.performClick();
        UserInfoActivity profile = next(UserInfoActivity.class);
        waitFor(() -> "陈浩".contentEquals(((TextView) profile.findViewById(R.id.textview_nickname)).getText()));
    }

    @Test
    public void searchRejectsEmptyInputAndReportsUnknownId() throws Exception {
        storeUser("1001");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_search_text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("输入不为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls().isEmpty());
        assertEquals("取消", text(search.findViewById(android.R.id.content), R.id.tv_cancel));
        input.setText("9999");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "查无此人，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, search.findViewById(R.id.rl_show).getVisibility());
        input.setText("");
        search.findViewById(R.id.tv_cancel).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void homeShowsSavedListWhenNetworkFails() throws Exception {
        storeUser("1001");
        GridView first = tab(launch(), 0).findViewById(R.id.recyclerview_city);
        tick(() -> first.getAdapter().getCount() == 7);
        System.setProperty("albelix.server", "http://127.0.0.1:1");
        GridView grid = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 0).findViewById(R.id.recyclerview_city);
        waitFor(() -> ShadowToast.showedToast("网络异常,请检查网络"));
        assertEquals(7, grid.getAdapter().getCount());
        assertEquals("陈浩", ((Consumer) grid.getAdapter().getItem(0)).getNickname());
    }

    @Test
    public void nearbyListShowsRowsAndRefreshes() throws Exception {
        storeUser("1001");
        View nearby = tab(launch(), 2);
        ViewGroup list = nearby.findViewById(R.id.id_nearby_recycleview);
        tick(() -> list.getChildCount() == 7);
        assertEquals("28岁.广东 广州.178cm", text(row(list, R.id.id_nearby_item_name, "陈浩"), R.id.id_nearby_item_age));
        nearby.findViewById(R.id.idRefresh).performClick();
        tick(() -> count("user/near", server) == 2);
        tick(() -> list.getChildCount() == 7);
    }
}
