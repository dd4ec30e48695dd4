/*
 * Drives the main screen's message list under Robolectric against the IM server and app server
 * that the tests inherit from AppTestBase. It covers unread counts and badges, mark-all-read,
 * deletion, opening a chat, the notification posted while disconnected, the over-99 badge, keeping
 * the customer-service conversation out of the list, and the edit-mode and non-VIP rules. Each
 * test first delivers messages through ImServer and then waits for the list, because delivery
 * reaches the UI asynchronously. The click helper at the end idles the main looper after each
 * click, so posted UI work has run before the next assertion.
 */
package com.albelix.ui;

import static com.albelix.ui.ChatTest.listRow;
import static com.albelix.ui.ChatTest.tabBadge;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.activity.main.msg.ConversationActivity;

import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.push.notification.PushNotificationMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J15 message list, J30 incoming messages and pushes while away, and the list's rules. */
public class MsgListTest extends AppTestBase {

    @Test
    public void listMarksAllReadDeletesAndOpensChat() throws Exception {
        // The viewer is made VIP so that the row tap at the end opens a chat; the last test shows
        // that for a non-VIP viewer the same tap starts nothing.
        server.setVip("1001", true);
        ImServer.deliver("1002", "1001", "你好");
        ImServer.deliver("1003", "1001", "在吗");
        // The follow by 1002 and the profile visit by 1003 drive the two counters read below, and
        // each is expected to show 1.
        remote(null, "passport/add_follow", "uid", "1002", "aid", "1001");
        remote(null, "user/act_info", "uid", "1003", "aid", "1001");
        MainActivity main = openMain("1001");
        waitFor(() -> listRow(main, 1) != null);
        // Row order between the two conversations is not fixed, so the index of user 1003's row is
        // found by its name; its content is the message 1003 sent.
        int wang = "王静".equals(text(listRow(main, 0), R.id.listName)) ? 0 : 1;
        assertEquals("在吗", text(listRow(main, wang), R.id.listContent));
        assertEquals("1", ((TextView) ((FrameLayout) main.findViewById(R.id.idAttentionMeCount)).getChildAt(1)).getText().toString());
        assertEquals("1", ((TextView) ((FrameLayout) main.findViewById(R.id.idLfCount)).getChildAt(1)).getText().toString());
        // The tab badge sums unread messages across conversations: one from 1002 plus one from
        // 1003 gives 2.
        assertEquals("2", tabBadge(main).getText().toString());

        click(main, R.id.idMsgEditBt);
        click(main, R.id.idMsgReadAll);
        // Mark-all-read clears the row and tab badges at once, but the server's unread count is
        // cleared asynchronously, so it is polled.
        assertEquals(View.GONE, listRow(main, 0).findViewById(R.id.listUncount).getVisibility());
        assertEquals(View.GONE, tabBadge(main).getVisibility());
        waitFor(() -> ImServer.get("1001", Conversation.ConversationType.PRIVATE, "1002").getUnreadMessageCount() == 0);

        click(main, R.id.idMsgEditBt);
        // Checks 1003's row for deletion before pressing delete; afterwards only 1002's row is
        // left at index 0, and the server drops 1003's conversation.
        listRow(main, wang).findViewById(R.id.idConversationItemDel).performClick();
        click(main, R.id.idMsgDeleteBt);
        assertEquals("陈浩", text(listRow(main, 0), R.id.listName));
        assertNull(listRow(main, 1));
        waitFor(() -> ImServer.get("1001", Conversation.ConversationType.PRIVATE, "1003") == null);

        // With the viewer VIP, tapping the remaining row launches the chat screen targeted at
        // 1002.
        listRow(main, 0).performClick();
        assertEquals("1002", openUri(ConversationActivity.class).get().getTargetId());
    }

    @Test
    public void pushWhileAwayNotifiesAndOpensMessageTab() throws Exception {
        openMain("1001");
        // Disconnecting first makes the next delivery arrive as a push, which ends up as a system
        // notification instead of a list update.
        RongIMClient.getInstance().disconnect();
        waitFor(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        ImServer.deliver("1002", "1001", "你好");
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // The notification is looked up by id 101010; its title is the sender's name, its text is
        // the message, and its content intent targets MainActivity.
        waitFor(() -> shadowOf(nm).getNotification(101010) != null);
        Notification n = shadowOf(nm).getNotification(101010);
        assertEquals("陈浩", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("你好", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // Simulates the push SDK's click broadcast; the app answers by opening MainActivity on
        // pager page 1, the page that holds the message list.
        app.sendBroadcast(new Intent("io.rong.push.intent.MESSAGE_CLICKED").setPackage(app.getPackageName())
                .putExtra("message", new PushNotificationMessage("陈浩", "你好")));
        MainActivity opened = openUri(MainActivity.class).get();
        assertEquals(1, ((ViewPager) opened.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void unreadOverNinetyNineShowsDotsAndNinetyNinePlus() throws Exception {
        MainActivity main = openMain("1001");
        // 100 unread messages from one sender exceed 99, so the tab badge switches to ".." and the
        // row badge to "99+".
        for (int i = 0; i < 100; i++) ImServer.deliver("1002", "1001", "消息" + i);
        waitFor(() -> "..".contentEquals(tabBadge(main).getText()));
        assertEquals("99+", ((TextView) ((FrameLayout) listRow(main, 0).findViewById(R.id.listUncount)).getChildAt(1)).getText().toString());
    }

    @Test
    public void customerServiceMessageStaysOutOfTheList() throws Exception {
        MainActivity main = openMain("1001");
        ImServer.deliver("YOUR_CUSTOMER_SERVICE_ID", "1001", "客服消息");
        ImServer.deliver("1002", "1001", "你好");
        // Seeing row 0 does not prove the other message was dropped, so the looper is idled to
        // flush any pending list update before asserting there is exactly one row.
        waitFor(() -> listRow(main, 0) != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("陈浩", text(listRow(main, 0), R.id.listName));
        assertNull(listRow(main, 1));
    }

    @Test
    public void editRulesAndNonVipGate() throws Exception {
        MainActivity main = openMain("1001");
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(1).select();
        click(main, R.id.idMsgEditBt);
        assertEquals("没有可编辑的选项", ShadowToast.getTextOfLatestToast());
        ImServer.deliver("1002", "1001", "你好");
        waitFor(() -> listRow(main, 0) != null);
        click(main, R.id.idMsgEditBt);
        // Edit mode hides the tab bar; delete with nothing checked only shows a toast, and back
        // leaves edit mode and shows the tab bar again.
        assertEquals(View.GONE, main.findViewById(R.id.tablayout).getVisibility());
        click(main, R.id.idMsgDeleteBt);
        assertEquals("请选择删除的选项", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tablayout).getVisibility());
        // Not VIP: the conversation row and the 红娘 row open nothing.
        shadowOf(app).clearNextStartedActivities();
        listRow(main, 0).performClick();
        click(main, R.id.idMsgHnItem);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Clicks a view on the main screen, then runs every task queued on the main looper, so the
     * click's results are visible to the caller's next assertion.
     */
    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
