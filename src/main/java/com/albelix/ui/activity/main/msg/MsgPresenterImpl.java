/*
 * Presenter for the message tab, driving MsgView from RongIM client calls and one HTTP request.
 * loadConversations fetches the list asynchronously. Bulk actions, marking all read or deleting,
 * update the view at once from local data, while the client calls they start run in the background
 * with their own callbacks. markAllRead and updateUnreadCount share pendingInitialLoad to decide
 * how the unread badge is refreshed.
 */
package com.albelix.ui.activity.main.msg;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.albelix.ui.activity.login.SplashActivity;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.LogUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MsgPresenterImpl implements MsgContract.MsgPresenter{
	MsgContract.MsgView view;
    Context context;
    private List<Conversation> conversations;
	private List<Conversation>remainingList;
	private List<Conversation>conversationList;
	/**
	 * When true, the next updateUnreadCount shows zero directly instead of asking the client for a
	 * total. That request could still count messages whose clear calls from markAllRead are in
	 * flight.
	 */
	private boolean pendingInitialLoad=false;



	public MsgPresenterImpl(MsgContract.MsgView view, Context context) {
		this.view=view;
        this.context =context;
		// Hands this presenter to the view before any other call, so the view can use it straight
		// away.
		view.onResult(this);
        conversations=new ArrayList<Conversation>();
    }

	@Override
	public void start() {
		view.init();
	}

    @Override
    public void connectIm(Context attachContext) {
        // An empty token means no usable login, so the user goes back to the splash screen. The
        // cast needs attachContext to be a MainActivity.
        String token = UserCache.getInstance(attachContext).getUser().getToken();
        if (TextUtils.isEmpty(token)) {
            attachContext.startActivity(new Intent(attachContext, SplashActivity.class));
            ((MainActivity) attachContext).finish();
        } else {
            // Connects only when the client is not already connected, so repeated calls do not
            // open a second connection.
            if (!RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
                RongIM.connect(token, new ConnectTokenCallback(this));
            }
        }
    }

	@Override
	public void loadFollowAndVisitCounts(String uid) {
		HashMap<String,String>params=new HashMap<>();
		params.put("uid",uid);
		// FollowAndVisitCountCallback handles the response.
		HttpUtils.post("http://app.service.example/index.php?c=passport&m=follow_num",params,new FollowAndVisitCountCallback(this));
	}

	@Override
	public void markAllRead(List<Conversation> conversations) {
		// Builds a fresh list for the view. The caller's conversation objects themselves are
		// changed in place by setting their counts to zero.
		conversationList=new ArrayList<>();
		pendingInitialLoad=true;
		for(Conversation conversation:conversations){
			conversation.setUnreadMessageCount(0);
			conversationList.add(conversation);
			// One asynchronous clear per conversation, always as a PRIVATE type. The local counts
			// and view do not wait for these results.
			RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, conversation.getTargetId(),new ClearUnreadCallback(this));
		}
		// pendingInitialLoad was set just above, so this shows a zero badge and resets the flag
		// without a client request.
		updateUnreadCount();
		view.showConversations(conversationList);
	}

	@Override
	public void deleteConversations(List<Conversation> selected,List<Conversation> all) {
		remainingList=new ArrayList<>();
		int sum=0;
		// With no client instance it returns before touching either list.
		if(RongIMClient.getInstance() == null)
		{
			return;
		}
		for (Conversation conversation: selected){
			all.remove(conversation);
			RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, conversation.getTargetId(), new RemoveConversationCallback(this));
		}
		// The badge is the sum over what remains. For example, with unread counts 2, 0 and 5 and
		// the first item deleted, the sum is 5.
		for(Conversation conversation:all){
			sum+=conversation.getUnreadMessageCount();
			remainingList.add(conversation);
		}
		view.updateUnreadBadge(sum);
		view.showConversations(remainingList);
	}

	@Override
	public void loadConversations() {
		LogUtils.log("MSG","-----------------------------requestConversationList");
		// Without a client instance nothing is requested and the view keeps its current list.
		if(RongIMClient.getInstance() == null)
		{
			return;
		}
		RongIMClient.getInstance().getConversationList(new ConversationListCallback(this));
	}

    /**
     * Either reports zero once after markAllRead, or asks the client for the total unread count,
     * with TotalUnreadCountCallback handling the result.
     */
    public void updateUnreadCount() {
        if(pendingInitialLoad){
            view.updateUnreadBadge(0);
            pendingInitialLoad=false;
        }else{
            if (RongIM.getInstance() == null) {
                return;
            }
            RongIMClient.getInstance().getTotalUnreadCount(new TotalUnreadCountCallback(this));
        }
    }
}
