/*
 * Checks the recent-visitor list and the two follow lists in my center, and the VIP gate on
 * opening their rows. othersActOnMe seeds the server through remote calls. Tests then open the
 * screens from MainActivity or build them directly, wait for rows with rows and read names with
 * name. tapVisitorAndFollower runs one set of checks on both the visitor list and the followers
 * tab, branching on VIP state. The last two tests cover an empty list with a failed refresh, and
 * the server's refusal message.
 */
package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.activity.main.center.MyAttentionActivity;
import com.albelix.ui.activity.main.center.OpenVipActivity;
import com.albelix.ui.activity.main.center.RecentVisitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 23 (recent visitors) and 24 (who follows me / whom I follow), with their VIP gate. */
public class VisitorsTest extends AppTestBase {

    /** 1002 looks at 1001's profile and follows 1001; 1001 follows 1003. */
    private void othersActOnMe() throws Exception {
        remote(null, "user/act_info", "uid", "1002", "aid", "1001");
        remote(null, "passport/add_follow", "uid", "1002", "aid", "1001");
        remote(null, "passport/add_follow", "uid", "1001", "aid", "1003");
    }

    /** The loaded rows of a list, once its answer has come. */
    private static RecyclerView rows(View screen, int id, int count) throws Exception {
        RecyclerView list = screen.findViewById(id);
        // Waits until exactly count rows are laid out; callers pass 1, since each seeded list
        // holds one entry.
        waitFor(() -> list.getChildCount() == count);
        return list;
    }

    private static String name(RecyclerView list, int row) {
        return text(list.getChildAt(row), R.id.id_attention_item_name);
    }

    private static View tab(MyAttentionActivity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.viewpager_attention);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** Opens the visitors and the followers from my center and taps the first row and the open-VIP button. */
    private void tapVisitorAndFollower(boolean vip) throws Exception {
        othersActOnMe();
        // VIP state is set on the server before sign-in, and the isVip preference is awaited, so
        // the screens see the state this run chose.
        server.setVip("1001", vip);
        MainActivity main = openMain("1001");
        waitFor(() -> !prefs().getString("isVip").isEmpty());
        main.findViewById(R.id.idLaif).performClick();
        Activity visits = startNext(RecentVisitActivity.class);
        main.findViewById(R.id.idAttention).performClick();
        View followers = tab(startNext(MyAttentionActivity.class), 0);
        // The visitor screen's whole window and the followers tab's view get the same checks; the
        // ternary picks each one's list id.
        for (View screen : new View[]{visits.getWindow().getDecorView(), followers}) {
            RecyclerView list = rows(screen, screen == followers ? R.id.idAttentionMeRecycleView
                    : R.id.idRecentVisitRecycle, 1);
            assertEquals("陈浩", name(list, 0));
            list.getChildAt(0).performClick();
            View openVip = screen.findViewById(R.id.idVipBt);
            // getNextStartedActivity removes the intent it returns, so the later OpenVipActivity
            // check sees only what the button started.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (vip) {
                assertEquals(View.GONE, openVip.getVisibility());
                assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("1002", next.getStringExtra("userinfoid"));
            } else {
                // A non-VIP opens no profile. A dialog shows instead, and once it is dismissed the
                // open-VIP button must lead to OpenVipActivity.
                assertNull(next);
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                ShadowDialog.getLatestDialog().dismiss();
                openVip.performClick();
                assertEquals(OpenVipActivity.class.getName(),
                        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void vipOpensTheProfilesOfVisitorsAndFollowers() throws Exception {
        tapVisitorAndFollower(true);
    }

    @Test
    public void nonVipIsOfferedPaymentInstead() throws Exception {
        tapVisitorAndFollower(false);
    }

    @Test
    public void followListsShowBothDirections() throws Exception {
        othersActOnMe();
        storeUser("1001");
        MyAttentionActivity screen = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        // Tab 0 lists who follows 1001, that is 1002, and tab 1 whom 1001 follows, that is 1003.
        // Both tabs use the same RecyclerView id.
        assertEquals("陈浩", name(rows(tab(screen, 0), R.id.idAttentionMeRecycleView, 1), 0));
        RecyclerView mine = rows(tab(screen, 1), R.id.idAttentionMeRecycleView, 1);
        assertEquals("王静", name(mine, 0));
        mine.getChildAt(0).performClick();
        assertEquals("1003", shadowOf(app).getNextStartedActivity().getStringExtra("userinfoid"));
    }

    @Test
    public void noVisitorsShowsTheTipAndAFailedRefreshStops() throws Exception {
        storeUser("1001");
        RecentVisitActivity screen = Robolectric.buildActivity(RecentVisitActivity.class).setup().get();
        View empty = screen.findViewById(R.id.emptyView);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // With no visits seeded, the empty view must carry the recent-visit tip string.
        assertEquals(app.getString(R.string.empty_view_recentvisit_tip), text(empty, R.id.idTextTip));
        pullDownOffline(screen.findViewById(R.id.swipe_refresh_layout));
    }

    @Test
    public void refusedListsShowTheServersMessage() throws Exception {
        storeUnknownUser();
        for (Class<? extends Activity> type : new Class[]{RecentVisitActivity.class, MyAttentionActivity.class}) {
            // Toasts are cleared for each screen, so the first screen's message cannot satisfy the
            // second screen's wait.
            ShadowToast.reset();
            Robolectric.buildActivity(type).setup();
            waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
