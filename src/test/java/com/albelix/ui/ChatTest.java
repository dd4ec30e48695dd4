/*
 * Drives chats through the RongIM client and ImServer, which holds the IM store, alongside the
 * app's HTTP server: sending from a conversation screen, replies arriving, the unread badge on the
 * main screen, the customer-service chat, refusal when disconnected and the non-VIP prompt.
 * Conversations are started with RongIM.startPrivateChat or a view click and then built with
 * openUri. send and rows locate views by walking the decor view tree, so they do not depend on the
 * conversation layout's ids. Many assertions run only after waitFor or an idled main looper,
 * because IM callbacks and HTTP answers arrive asynchronously.
 */
package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.activity.main.msg.ConversationActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** J14 chat with a user, J16 customer-service chat, and the send rules. */
public class ChatTest extends AppTestBase {

    @Test
    public void chatFromProfileSendsAndReplyArrivesAsUnread() throws Exception {
        MainActivity main = openMain("1001");
        UserInfoActivity info = profile("1002");
        waitFor(() -> "陈浩".equals(text(info, R.id.tv_user_info_username)));
        info.findViewById(R.id.iv_send_msg).performClick();
        ActivityController<ConversationActivity> controller = openUri(ConversationActivity.class);
        Activity chat = controller.get();
        send(chat, "你好");
        // A private message is also posted to the server: uid is the sender, aid the recipient,
        // and the text is the content field of the JSON msg body.
        waitFor(() -> server.messages().size() == 1);
        assertEquals("1001", server.messages().get(0).get("uid"));
        assertEquals("1002", server.messages().get(0).get("aid"));
        assertEquals("你好", new JSONObject(server.messages().get(0).get("msg")).getString("content"));
        // Chat rows read as sender nickname, colon and text, so the logged-in user's own message
        // appears under their nickname.
        waitFor(() -> rows(chat).contains("林小雨: 你好"));
        // The message tab's first conversation row must show the latest text.
        waitFor(() -> listRow(main, 0) != null && "你好".equals(text(listRow(main, 0), R.id.listContent)));

        // Injects a message from 1002 to 1001 as if the other side had sent it.
        ImServer.deliver("1002", "1001", "你好呀");
        waitFor(() -> rows(chat).contains("陈浩: 你好呀"));
        // Back on the main screen, a further message counts as unread on the row and the tab.
        chat.onBackPressed();
        // The conversation is fully destroyed and the IM queue drained, so the next message
        // arrives with no chat open and counts as unread.
        controller.pause().stop().destroy();
        drainIm();
        ImServer.deliver("1002", "1001", "在吗");
        waitFor(() -> listRow(main, 0) != null && "在吗".equals(text(listRow(main, 0), R.id.listContent)));
        assertEquals("陈浩", text(listRow(main, 0), R.id.listName));
        // One unread message makes the tab badge read 1 and become visible.
        assertEquals("1", tabBadge(main).getText().toString());
        assertEquals(View.VISIBLE, tabBadge(main).getVisibility());
    }

    @Test
    public void customerServiceChatKeepsMessagesInImOnly() throws Exception {
        server.setVip("1001", true);
        MainActivity main = openMain("1001");
        // This row opens the customer-service chat for a user the server marks as VIP.
        main.findViewById(R.id.idMsgHnItem).performClick();
        ConversationActivity chat = openUri(ConversationActivity.class).get();
        assertEquals("示例客服", ((Toolbar) chat.findViewById(R.id.toolbar)).getTitle().toString());
        send(chat, "我想开通VIP");
        waitFor(() -> rows(chat).contains("林小雨: 我想开通VIP"));
        // The message is kept in the IM conversation of type CUSTOMER_SERVICE under the screen's
        // target id, and no message/send request reaches the server.
        Conversation stored = ImServer.get("1001", Conversation.ConversationType.CUSTOMER_SERVICE, chat.getTargetId());
        assertEquals("我想开通VIP", ImServer.text(stored.getLatestMessage()));
        assertFalse(server.calls().contains("message/send"));
        // The user-info view is hidden and the message tab gets no row for this chat.
        assertEquals(View.GONE, chat.findViewById(R.id.idUserInf).getVisibility());
        assertEquals(null, listRow(main, 0));
    }

    @Test
    public void chatOpensUnderATurkishLocale() throws Exception {
        MainActivity main = openMain("1001");
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals("1002", ((ConversationActivity) chatWith(main, "1002")).getTargetId());
        } finally {
            // Restored in finally so later tests keep the original locale even when the assertion
            // fails.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void sendingWhileDisconnectedIsRefused() throws Exception {
        MainActivity main = openMain("1001");
        RongIM.getInstance().startPrivateChat(main, "1002", "陈浩");
        Activity chat = openUri(ConversationActivity.class).get();
        RongIMClient.getInstance().disconnect();
        // Disconnecting is asynchronous, so the test waits until the status leaves CONNECTED
        // before sending.
        waitFor(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        send(chat, "你好");
        // The refused send keeps the text in the box, stores nothing in the IM conversation and
        // makes no server call.
        assertEquals("网络连接异常,请查看网络连接", ShadowToast.getTextOfLatestToast());
        assertEquals("你好", find(chat, EditText.class).get(0).getText().toString());
        assertEquals(null, ImServer.get("1001", Conversation.ConversationType.PRIVATE, "1002"));
        assertFalse(server.calls().contains("message/send"));
    }

    @Test
    public void nonVipPromptAfterSendingAtMostEverySixHours() throws Exception {
        MainActivity main = openMain("1001");
        // Never prompted: no VIP button, and the first sent message shows the prompt.
        Activity chat = chatWith(main, "1002");
        assertEquals(View.GONE, chat.findViewById(R.id.idOpenVipBt).getVisibility());
        send(chat, "你好");
        waitFor(() -> chat.findViewById(R.id.idPrompt).getVisibility() == View.VISIBLE);
        // msgTime holds when the prompt was last shown; once the prompt has been shown it is no
        // longer -1.
        assertNotEquals(-1L, prefs().getLong("msgTime"));
        // Prompted an hour ago: the VIP button shows, and a sent message brings no prompt.
        prefs().putLong2("msgTime", System.currentTimeMillis() - 3600_000L);
        Activity again = chatWith(main, "1003");
        assertEquals(View.VISIBLE, again.findViewById(R.id.idOpenVipBt).getVisibility());
        send(again, "在吗");
        // Waiting for the second server message and idling the looper lets any prompt logic run
        // before the prompt is asserted hidden.
        waitFor(() -> server.messages().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, again.findViewById(R.id.idPrompt).getVisibility());
        // Prompted seven hours ago: due again.
        prefs().putLong2("msgTime", System.currentTimeMillis() - 7 * 3600_000L);
        Activity later = chatWith(main, "1004");
        // Seven hours exceed the six-hour gap, so this send shows the prompt again.
        send(later, "你好");
        waitFor(() -> later.findViewById(R.id.idPrompt).getVisibility() == View.VISIBLE);
    }

    @Test
    public void vipGetsNeitherPromptNorButton() throws Exception {
        server.setVip("1001", true);
        MainActivity main = openMain("1001");
        Activity chat = chatWith(main, "1002");
        // A VIP user sees no button, and after the send completes no prompt either.
        assertEquals(View.GONE, chat.findViewById(R.id.idOpenVipBt).getVisibility());
        send(chat, "你好");
        waitFor(() -> server.messages().size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, chat.findViewById(R.id.idPrompt).getVisibility());
    }

    // ---- helpers ----

    /** Waits until the IM store has served every call made so far (it serves them in order). */
    static void drainIm() throws Exception {
        // The flag lives in a one-element array so the anonymous callback can set it; an error
        // also counts as done, because only reaching this call in the queue matters.
        boolean[] done = {false};
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer n) {
                done[0] = true;
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
    }

    private Activity chatWith(MainActivity main, String uid) throws Exception {
        RongIM.getInstance().startPrivateChat(main, uid, null);
        return openUri(ConversationActivity.class).get();
    }

    static void send(Activity chat, String text) {
        find(chat, EditText.class).get(0).setText(text);
        // Clicks every button whose label is 发送 anywhere in the window, then idles the main looper
        // so work posted by the click runs before returning.
        for (Button b : find(chat, Button.class)) {
            if ("发送".contentEquals(b.getText())) b.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> rows(Activity chat) {
        ListView list = find(chat, ListView.class).get(0);
        List<String> rows = new ArrayList<>();
        // Each adapter item is compared in its String form, which the tests match against
        // name-colon-text strings.
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(String.valueOf(list.getAdapter().getItem(i)));
        return rows;
    }

    static <V extends View> List<V> find(Activity a, Class<V> type) {
        List<V> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), type, found);
        return found;
    }

    /**
     * Depth-first from the decor view, parents before children, so get(0) in the callers is the
     * first match in tree order.
     */
    private static <V extends View> void collect(View v, Class<V> type, List<V> found) {
        if (type.isInstance(v)) found.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, found);
        }
    }

    /** Row i of the message tab's conversation list (below its one header), or null. */
    static View listRow(MainActivity main, int i) {
        RecyclerView list = main.findViewById(R.id.idMsgListView);
        // i+1 skips the header; getChildCount counts only laid-out children, so a row that is not
        // laid out also gives null.
        return list.getChildCount() > i + 1 ? list.getChildAt(i + 1) : null;
    }

    static TextView tabBadge(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tablayout);
        // Tab 1 is the message tab, and its custom view holds the unread-count text.
        return tabs.getTabAt(1).getCustomView().findViewById(R.id.textview_point);
    }
}
