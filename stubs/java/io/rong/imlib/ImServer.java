// Stand-in for the RongCloud IM cloud behind the SDK (io.rong.*): a message server in this process. It signs a
// token's holder in (token checked by the backend's c=im&m=check_token), keeps every user's conversations and
// messages in memory, hands arriving messages to the signed-in user's listeners (or, while disconnected, to the
// app's push receiver) and serves the client calls of RongIMClient/RongIM. deliver(...) is the other side of the
// cloud: another user sending a message.
package io.rong.imlib;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImServer {
    /** owner -> "TYPE/targetId" -> conversation, and owner/TYPE/targetId -> messages. */
    private static final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private static final Map<String, List<Message>> messages = new HashMap<>();
    private static final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private static final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private static final List<Runnable> watchers = new CopyOnWriteArrayList<>();
    /** One thread, so calls are served in order (a call made right after connect sees its outcome). */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-server");
        t.setDaemon(true);
        return t;
    });
    private static int lastId;
    /** The user whose store this device has open: set by connect, kept by disconnect, cleared by logout. */
    private static String user;
    static volatile ConnectionStatus status = ConnectionStatus.DISCONNECTED;
    public static Context context;
    public static RongIM.UserInfoProvider userInfoProvider;
    public static boolean cacheUserInfo;
    public static RongIMClient.OnReceiveMessageListener receiveListener;
    private static RongIM.OnReceiveUnreadCountChangedListener unreadListener;
    private static Conversation.ConversationType[] unreadTypes;

    static {
        types.put("RC:TxtMsg", TextMessage.class);
    }

    private ImServer() {
    }

    /** Another user, fromUserId, sends text to toUserId in a private conversation. */
    public static Message deliver(String fromUserId, String toUserId, String text) {
        Message m = Message.obtain(toUserId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text));
        synchronized (ImServer.class) {
            return transmit(fromUserId, m);
        }
    }

    /** Forgets all users, conversations, open chat views and the sign-in. */
    public static synchronized void reset() {
        watchers.clear();
        conversations.clear();
        messages.clear();
        userInfoCache.clear();
        user = null;
        status = ConnectionStatus.DISCONNECTED;
    }

    public interface Op<T> {
        T run(String user);
    }

    /** Runs op on the server thread for the signed-in user and hands its result to callback on the main thread. */
    public static <T> void call(final RongIMClient.ResultCallback<T> callback, final Op<T> op) {
        worker.execute(() -> {
            final String owner;
            final T result;
            synchronized (ImServer.class) {
                owner = user;
                result = owner == null ? null : op.run(owner);
            }
            if (callback != null) onMain(() -> {
                if (owner == null) callback.onError(RongIMClient.ErrorCode.NOT_CONNECTED);
                else callback.onSuccess(result);
            });
        });
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        status = ConnectionStatus.CONNECTING;
        worker.execute(() -> {
            String uid = null;
            boolean answered = false;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("albelix.server", "http://127.0.0.1")
                        + "/index.php?c=im&m=check_token&token=" + URLEncoder.encode(String.valueOf(token), "UTF-8")).openConnection();
                c.setConnectTimeout(5000);
                c.setReadTimeout(5000);
                int code = c.getResponseCode();
                answered = true;
                if (code == 200) {
                    Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A");
                    JSONObject body = new JSONObject(in.hasNext() ? in.next() : "{}");
                    if (body.optInt("code") == 200) uid = body.getJSONObject("data").getString("uid");
                }
            } catch (IOException | JSONException e) {
                // no answer, or not a sign-in: reported below
            }
            final String id = uid;
            final boolean tokenRejected = answered;
            synchronized (ImServer.class) {
                if (id != null) user = id;
                status = id != null ? ConnectionStatus.CONNECTED : ConnectionStatus.DISCONNECTED;
            }
            onMain(() -> {
                if (id != null) callback.onSuccess((Object) id);
                else if (tokenRejected) callback.onTokenIncorrect();
                else callback.onError(RongIMClient.ErrorCode.NET_UNAVAILABLE);
            });
        });
    }

    static void signOut(final boolean closeStore) {
        worker.execute(() -> {
            synchronized (ImServer.class) {
                status = ConnectionStatus.DISCONNECTED;
                if (closeStore) user = null;
            }
        });
    }

    public static synchronized void register(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        types.put(tag.value(), type);
    }

    /** Sends m (target, type and content set) from the signed-in user; callback gets it back once stored. */
    public static void send(final Message m, final RongIMClient.ResultCallback<Message> callback) {
        worker.execute(() -> {
            final Message sent;
            synchronized (ImServer.class) {
                sent = status == ConnectionStatus.CONNECTED ? transmit(user, m) : null;
            }
            onMain(() -> {
                if (sent == null) callback.onError(RongIMClient.ErrorCode.NOT_CONNECTED);
                else callback.onSuccess(sent);
            });
        });
    }

    /** Stores out in the sender's and the target's conversations and tells the target if it is on this device. */
    private static Message transmit(String from, Message out) {
        String to = out.getTargetId();
        stamp(out, from, Message.SentStatus.SENT);
        store(from, out);
        final Message in = Message.obtain(from, out.getConversationType(), overWire(out.getContent()));
        stamp(in, from, Message.SentStatus.RECEIVED);
        in.setSentTime(out.getSentTime());
        store(to, in);
        if (to.equals(user)) {
            final boolean online = status == ConnectionStatus.CONNECTED;
            final Context app = context;
            onMain(() -> {
                UserInfo sender = userInfo(in.getSenderUserId());
                in.getContent().setUserInfo(sender);
                if (online) {
                    // The second argument, left, is always 0 here. The SDK passes how many
                    // messages are still waiting to be received after this one.
                    if (receiveListener != null) receiveListener.onReceived(in, 0);
                } else if (app != null) {
                    Intent push = new Intent("io.rong.push.intent.MESSAGE_ARRIVED").setPackage(app.getPackageName());
                    push.putExtra(PushMessageReceiver.EXTRA_MESSAGE, new PushNotificationMessage(
                            sender != null ? sender.getName() : in.getSenderUserId(), text(in.getContent())));
                    app.sendBroadcast(push);
                }
                unreadChanged();
            });
        }
        if (from.equals(user) || to.equals(user)) onMain(() -> {
            for (Runnable w : watchers) w.run();
        });
        return out;
    }

    private static void stamp(Message m, String sender, Message.SentStatus status) {
        m.setSenderUserId(sender);
        m.setMessageId(++lastId);
        m.setSentTime(System.currentTimeMillis());
        m.setSentStatus(status);
    }

    /** What the receiver gets: a registered type is rebuilt from its encoded bytes, as it would be off the wire. */
    private static MessageContent overWire(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        Class<? extends MessageContent> type = tag == null ? null : types.get(tag.value());
        // A content class with no @MessageTag, or one whose tag was never registered, reaches the
        // receiver as the very object that was sent. The sender's stored copy shares it, so
        // setUserInfo on the received message changes both. The SDK cannot decode a type it has
        // not registered.
        if (type == null) return content;
        try {
            return type.getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            return content;
        }
    }

    private static Map<String, Conversation> conversationsOf(String owner) {
        return conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + "/" + targetId;
    }

    private static void store(String owner, Message m) {
        String key = key(m.getConversationType(), m.getTargetId());
        Conversation c = conversationsOf(owner).get(key);
        if (c == null) {
            c = new Conversation();
            c.setConversationType(m.getConversationType());
            c.setTargetId(m.getTargetId());
            conversationsOf(owner).put(key, c);
        }
        c.setLatestMessage(m.getContent());
        c.setLatestMessageId(m.getMessageId());
        c.setSentTime(m.getSentTime());
        c.setSenderUserId(m.getSenderUserId());
        c.setSentStatus(m.getSentStatus());
        if (!owner.equals(m.getSenderUserId())) c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        messages.computeIfAbsent(owner + "/" + key, k -> new ArrayList<>()).add(m);
    }

    private static Conversation copy(Conversation c) {
        Conversation r = new Conversation();
        r.setConversationType(c.getConversationType());
        r.setTargetId(c.getTargetId());
        r.setConversationTitle(c.getConversationTitle());
        r.setPortraitUrl(c.getPortraitUrl());
        r.setUnreadMessageCount(c.getUnreadMessageCount());
        r.setLatestMessage(c.getLatestMessage());
        r.setLatestMessageId(c.getLatestMessageId());
        r.setSentTime(c.getSentTime());
        r.setSenderUserId(c.getSenderUserId());
        r.setSentStatus(c.getSentStatus());
        return r;
    }

    /** The owner's conversations, newest first. */
    static List<Conversation> list(String owner) {
        List<Conversation> list = new ArrayList<>();
        for (Conversation c : conversationsOf(owner).values()) list.add(copy(c));
        // Conversations are ordered by latest sent time only. The SDK's conversation list also
        // places conversations set on top ahead of the rest.
        list.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    public static Conversation get(String owner, Conversation.ConversationType type, String targetId) {
        Conversation c = conversationsOf(owner).get(key(type, targetId));
        return c == null ? null : copy(c);
    }

    /** The messages of one conversation, oldest first. */
    public static void history(final Conversation.ConversationType type, final String targetId,
                               RongIMClient.ResultCallback<List<Message>> callback) {
        call(callback, owner -> {
            List<Message> l = messages.get(owner + "/" + key(type, targetId));
            return l == null ? new ArrayList<>() : new ArrayList<>(l);
        });
    }

    static int unread(String owner, Conversation.ConversationType... of) {
        int n = 0;
        for (Conversation c : conversationsOf(owner).values()) {
            if (Arrays.asList(of).contains(c.getConversationType())) n += c.getUnreadMessageCount();
        }
        return n;
    }

    static Boolean remove(String owner, Conversation.ConversationType type, String targetId) {
        Conversation c = conversationsOf(owner).remove(key(type, targetId));
        if (c != null && c.getUnreadMessageCount() > 0) onMain(ImServer::unreadChanged);
        return c != null;
    }

    static Boolean clearUnread(String owner, Conversation.ConversationType type, String targetId) {
        Conversation c = conversationsOf(owner).get(key(type, targetId));
        if (c != null && c.getUnreadMessageCount() > 0) {
            c.setUnreadMessageCount(0);
            onMain(ImServer::unreadChanged);
        }
        return c != null;
    }

    static Boolean updateInfo(String owner, Conversation.ConversationType type, String targetId, String title, String portraitUrl) {
        Conversation c = conversationsOf(owner).get(key(type, targetId));
        if (c != null) {
            c.setConversationTitle(title);
            c.setPortraitUrl(portraitUrl);
        }
        return c != null;
    }

    public static void setUnreadListener(RongIM.OnReceiveUnreadCountChangedListener listener, Conversation.ConversationType... of) {
        synchronized (ImServer.class) {
            unreadListener = listener;
            unreadTypes = of;
        }
        worker.execute(() -> onMain(ImServer::unreadChanged));
    }

    /** Tells the unread-count listener the signed-in user's current total (main thread). */
    private static void unreadChanged() {
        RongIM.OnReceiveUnreadCountChangedListener listener;
        int n;
        synchronized (ImServer.class) {
            listener = unreadListener;
            n = user == null || listener == null ? 0 : unread(user, unreadTypes);
        }
        if (listener != null) listener.onMessageIncreased(n);
    }

    /** Runs watcher on the main thread after each message sent or received by the signed-in user. */
    public static void watch(Runnable watcher) {
        watchers.add(watcher);
    }

    public static void unwatch(Runnable watcher) {
        watchers.remove(watcher);
    }

    /** The app's profile of a user, from the UserInfoProvider it registered (main thread). */
    public static UserInfo userInfo(String userId) {
        if (cacheUserInfo && userInfoCache.containsKey(userId)) return userInfoCache.get(userId);
        UserInfo info = userInfoProvider == null ? null : userInfoProvider.getUserInfo(userId);
        if (cacheUserInfo && info != null) userInfoCache.put(userId, info);
        return info;
    }

    /** The readable text of a message: its "content" field. */
    public static String text(MessageContent content) {
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        byte[] data = content.encode();
        try {
            return data == null ? "" : new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("content");
        } catch (JSONException e) {
            return "";
        }
    }
}
