// Stand-in for the RongCloud IM kit (io.rong.imkit): the chat fragment. Below the view its subclass creates (the
// app's header; a vertical LinearLayout) it adds the conversation's messages and a text input. The conversation is
// the one named by the hosting activity's rong://<package>/conversation/<type>?targetId=… URI; messages go through
// the in-memory message server io.rong.imlib.ImServer and the OnSendMessageListener set on RongContext; a sent
// message is also posted on the kit's EventBus, where the app's message list follows the conversations.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType type;
    private String targetId;
    private ArrayAdapter<String> rows;
    private final Runnable reload = this::load;

    public ConversationFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Uri uri = getActivity().getIntent().getData();
        targetId = uri.getQueryParameter("targetId");
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        ((ViewGroup) getView()).addView(createChatView(getActivity()),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        ImServer.watch(reload);
        load();
    }

    @Override
    public void onDestroy() {
        ImServer.unwatch(reload);
        super.onDestroy();
    }

    /**
     * Builds only a message list plus a text box with a send button. The kit's chat view also
     * offers emoji, voice and plugin input.
     */
    private View createChatView(Context context) {
        ListView list = new ListView(context);
        rows = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(rows);
        list.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        final EditText input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send(input));
        LinearLayout inputBar = new LinearLayout(context);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputBar.addView(send);
        LinearLayout chat = new LinearLayout(context);
        chat.setOrientation(LinearLayout.VERTICAL);
        chat.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        chat.addView(inputBar);
        return chat;
    }

    private void send(EditText input) {
        String text = input.getText().toString();
        if (text.trim().isEmpty()) return;
        final RongIM.OnSendMessageListener listener = RongContext.getInstance().getOnSendMessageListener();
        Message message = Message.obtain(targetId, type, TextMessage.obtain(text));
        if (listener != null) message = listener.onSend(message);
        if (message == null) return;
        input.setText("");
        final Message toSend = message;
        ImServer.send(toSend, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message sent) {
                EventBus.getDefault().post(sent);
                if (listener != null) listener.onSent(sent, null);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Any send failure reaches onSent as NOT_CONNECTED, whatever errorCode says. The
                // kit's SentMessageErrorCode has further values, such as REJECTED_BY_BLACKLIST,
                // for other failures.
                if (listener != null) listener.onSent(toSend, RongIM.SentMessageErrorCode.NOT_CONNECTED);
            }
        });
    }

    /** Shows the conversation's messages and marks them read. */
    private void load() {
        ImServer.history(type, targetId, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                rows.clear();
                // Every message, of any type, becomes one plain text row: the sender's name, then
                // ImServer.text of its content. The kit instead renders each message type with its
                // own item view.
                for (Message m : messages) rows.add(nameOf(m.getSenderUserId()) + ": " + ImServer.text(m.getContent()));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
    }

    private static String nameOf(String userId) {
        UserInfo info = ImServer.userInfo(userId);
        return info != null && info.getName() != null ? info.getName() : userId;
    }
}
