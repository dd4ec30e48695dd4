/*
 * Drives the app's browse screens under Robolectric: the first tab's grid, the search screen and
 * the third tab's list, all answered by the server that AppTestBase exposes as server. Each test
 * acts on views and then polls with waitFor until an adapter count, a view's visibility or the
 * server's call log reaches the expected state, because loads finish asynchronously. Network
 * failure is forced by pointing the albelix.server property at port 1 on localhost, and it is
 * pointed back at server.baseUrl() when answers should resume. answerEverything with a code 403
 * body exercises the non-success branch.
 */
package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.activity.search.SearchActivity;
import com.albelix.ui.dao.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home list, search by id and the nearby list. */
public class BrowseTest extends AppTestBase {

    @Test
    public void homeGridShowsUsersRefreshesAndLoadsMore() throws Exception {
        // Opens the main screen as user 1001 and takes the view of its first tab, which holds both
        // the grid and its swipe-refresh layout.
        View city = tab(openMain("1001"), 0);
        GridView grid = city.findViewById(R.id.recyclerview_city);
        waitFor(() -> grid.getChildCount() > 0);
        assertEquals("28岁", text(row(grid, R.id.textview_name, "陈浩"), R.id.textview_age));
        // Selecting the last item scrolls to the end, which requests the next page; the count
        // growing from 7 to 14 shows one page of seven was appended.
        grid.setSelection(grid.getAdapter().getCount() - 1);
        waitFor(() -> grid.getAdapter().getCount() == 14);
        // The grid must be unable to scroll up before the pull, otherwise the swipe-refresh layout
        // would not treat the drag as a refresh.
        grid.setSelection(0);
        waitFor(() -> !grid.canScrollVertically(-1));
        pullDown(city.findViewById(R.id.swipe_refresh_layout));
        // A refresh replaces the list with the first page, so the count drops from 14 back to 7
        // instead of growing.
        waitFor(() -> grid.getAdapter().getCount() == 7);
        // Three user/index requests: the first page, the second page from scrolling, and the
        // refreshed first page.
        assertEquals(3, calls("user/index"));
    }

    @Test
    public void searchFromHomeToolbarFindsUserAndOpensProfile() throws Exception {
        tab(openMain("1001"), 0).findViewById(R.id.imagebutton_search).performClick();
        SearchActivity search = startNext(SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_text)).setText(" 1002 ");
        // With text in the box this button runs the search; with an empty box it closes the
        // screen, as a later test checks.
        search.findViewById(R.id.tv_cancel).performClick();
        View row = search.findViewById(R.id.rl_show);
        waitFor(() -> row.getVisibility() == View.VISIBLE);
        assertEquals("陈浩 28岁 178cm", text(row, R.id.id_attention_item_name) + " " + text(row, R.id.id_attention_item_age)
                + " " + text(row, R.id.id_attention_item_bodyh));
        // The distance is not fixed, so only its format is checked: digits and dots followed by
        // km.
        assertTrue(text(row, R.id.id_attention_item_time).matches("[0-9.]+km"));
        row.performClick();
        UserInfoActivity profile = startNext(UserInfoActivity.class);
        // The profile fills in asynchronously, so the nickname is polled rather than read once.
        waitFor(() -> "陈浩".equals(text(profile, R.id.textview_nickname)));
    }

    @Test
    public void searchRejectsEmptyInputAndReportsUnknownId() throws Exception {
        storeUser("1001");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_search_text);
        // Searching an empty box shows a toast and sends no request, which the empty call log
        // proves.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("输入不为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls().isEmpty());
        assertEquals("取消", text(search, R.id.tv_cancel));
        // An id the server does not know gives the not-found toast and leaves the result row
        // hidden.
        input.setText("9999");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        toast("查无此人，请重新输入");
        assertEquals(View.GONE, search.findViewById(R.id.rl_show).getVisibility());
        // an answer with another code is reported the same way, and the loading dialog goes
        answerEverything("{\"code\":403}");
        input.setText("1002");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        toast("查无此人，请重新输入");
        // The progress dialog must be dismissed on this failure path too, not only on success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Once the box is empty, the same button finishes the activity instead of searching.
        input.setText("");
        search.findViewById(R.id.tv_cancel).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void searchClosedBeforeItsAnswerIsLeftAlone() throws Exception {
        storeUser("1001");
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class).setup();
        EditText input = search.get().findViewById(R.id.et_search_text);
        input.setText("1002");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The activity is destroyed while its request is outstanding; the late answer may only
        // close the dialog and must leave the result row hidden.
        search.pause().stop().destroy();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, search.get().findViewById(R.id.rl_show).getVisibility());
    }

    @Test
    public void homeShowsSavedListWhenLoadsFailAndPagesOnceTheServerAnswers() throws Exception {
        GridView first = tab(openMain("1001"), 0).findViewById(R.id.recyclerview_city);
        // A first successful load of seven users, which a later failed load is expected to show
        // again.
        waitFor(() -> first.getAdapter().getCount() == 7);
        // Port 1 on localhost refuses connections, so the second main activity's loads fail with
        // the network-error toast.
        System.setProperty("albelix.server", "http://127.0.0.1:1");
        View city = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
        GridView grid = city.findViewById(R.id.recyclerview_city);
        waitFor(() -> ShadowToast.showedToast("网络异常,请检查网络"));
        // The grid still shows the seven users from the earlier run, and the refresh spinner has
        // been stopped.
        assertEquals(7, grid.getAdapter().getCount());
        assertEquals("陈浩", ((Consumer) grid.getAdapter().getItem(0)).getNickname());
        assertFalse(((SwipeRefreshLayout) city.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
        // a page refused with another code ends its load; the next scroll to the end asks again
        answerEverything("{\"code\":403}");
        // Position 6 is the last of seven items, so selecting it requests the next page, which
        // meets the 403 body and gets the unknown-error toast.
        grid.setSelection(6);
        waitFor(() -> ShadowToast.showedToast("获取网络数据，未知异常，请重试"));
        System.setProperty("albelix.server", server.baseUrl());
        // Scrolling away and back to the end triggers another page request now that the failed one
        // has ended; with the server restored, seven more users are appended.
        grid.setSelection(0);
        grid.setSelection(6);
        waitFor(() -> grid.getAdapter().getCount() == 14);
    }

    @Test
    public void nearbyListShowsRowsAndRefreshes() throws Exception {
        View nearby = tab(openMain("1001"), 2);
        ViewGroup list = nearby.findViewById(R.id.id_nearby_recycleview);
        // Tab 2 holds the nearby list; seven child rows are expected from the first user/near
        // answer.
        waitFor(() -> list.getChildCount() == 7);
        // The age line joins age, region and height with dots.
        assertEquals("28岁.广东 广州.178cm", text(row(list, R.id.id_nearby_item_name, "陈浩"), R.id.id_nearby_item_age));
        // The refresh button makes a second user/near call, and the list settles back at seven
        // rows rather than appending.
        nearby.findViewById(R.id.idRefresh).performClick();
        waitFor(() -> calls("user/near") == 2);
        waitFor(() -> list.getChildCount() == 7);
    }
}
