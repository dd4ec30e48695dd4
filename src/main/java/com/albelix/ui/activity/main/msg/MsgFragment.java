/*
 * Message-center fragment showing the header shortcuts, the visit and follow badges, and the
 * conversation list. onCreateView binds the views and creates the presenter, whose start() leads
 * into init(). init() wires the listeners and the adapter, then asks the presenter for
 * conversations and counts. New IM messages arrive through EventBus on the main thread.
 * updateConversation then moves the matching conversation to the top or inserts a new one. The
 * adapter and the conversations list are shared state between init(), showConversations() and
 * updateConversation().
 */
package com.albelix.ui.activity.main.msg;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.albelix.ui.R;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.activity.main.home.adapter.MsgListAdapter;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.LogUtils;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongContext;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MsgFragment extends Fragment implements MsgContract.MsgView {
    
    
    /**
     * Header views are found by hand in bindHeaderViews rather than by ButterKnife, because they
     * live in the inflated header, not in the fragment layout.
     */
    RelativeLayout hnItem;
    
    RelativeLayout lastLfItem;
    
    /**
     * 最近来访轮片
     */
    FrameLayout lfCountLayout;
    /**
     * 有人关注它
     */
    RelativeLayout attentionMeItem;
    /**
     * 关注和被关注的消息
     */
    FrameLayout attentionMeCountLayout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.idMsgEditBt)
    CheckBox editCb;
    @Bind(R.id.idMsgSelectAll)
    CheckBox editAll;
    @Bind(R.id.idVip)
    CheckBox vipBtl;
    @Bind(R.id.idMsgListView)
    RecyclerViewFinal mRecyclerView;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayoutFinal swipeRefreshLayout;
    
    @Bind(R.id.idMsgBottomBt)
    LinearLayout bootomLayout;
    
    @Bind(R.id.idMsgDeleteBt)
    Button deleteBT;
    
    @Bind(R.id.idMsgReadAll)
    Button readAllBt;
    
    /**
     * Vertical, non-reversed layout manager created in init().
     */
    private LinearLayoutManager layoutManager;
    
    //-------数据-------------
    /**
     * 会话列表
     */
    List<Conversation> conversations;
    
    /**
     * 会话列表适配器
     */
    MsgListAdapter adapter;
    /**
     * 是否是编辑模式
     */
    public static boolean editMode = false;
    
    /**
     * Set both by setPresenter and directly in onCreateView.
     */
    MsgContract.MsgPresenter presenter;
    
    
    /**
     * 加载列表的HeaderView
     */
    private void addHeaderView(RecyclerView recyclerView) {
        // Inflated with the RecyclerView as parent to get its layout params, but not attached to
        // it, because addHeaderView does the attaching.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout
                .fragment_msg_header_view, recyclerView, false);
        // The header is added after the adapter is set in init().
        mRecyclerView.addHeaderView(view);
        
        // Must run before the listeners below are set, since the header fields are null until
        // then.
        bindHeaderViews(view);
        
        // Each header row gets its own listener holding this fragment, so clicks can reach the
        // fragment's state.
        hnItem.setOnClickListener(new CustomerServiceClickListener
                (this));
        
        lastLfItem.setOnClickListener(new RecentVisitClickListener
                (this));
        
        attentionMeItem.setOnClickListener(new AttentionClickListener
                (this));
    }
    
    
    /**
     * Assumes the header layout contains all five ids; a missing one leaves its field null.
     */
    private void bindHeaderViews(View view) {
        hnItem = (RelativeLayout) view.findViewById(R.id.idMsgHnItem);
        lastLfItem = (RelativeLayout) view.findViewById(R.id.idLastLfItem);
        lfCountLayout = (FrameLayout) view.findViewById(R.id.idLfCount);
        attentionMeItem = (RelativeLayout) view.findViewById(R.id.idAttentionMeItem);
        attentionMeCountLayout = (FrameLayout) view.findViewById(R.id.idAttentionMeCount);
        
    }
    
    
    /**
     * 使用Fragment的一般套路，在初始化能够初始化的东西
     */
    public static MsgFragment newInstance(String param) {
        // The argument is stored under "tagName" so it comes back after the fragment is recreated.
        MsgFragment fragment = new MsgFragment();
        Bundle args = new Bundle();
        args.putString("tagName", param);
        fragment.setArguments(args);
        return fragment;
    }
    
    
    @Override
    public void init() {
        // 初始化界面以及数据
        presenter.connectIm(getActivity());
        // This list is handed to the adapter below; showConversations later refills it in place
        // and calls refresh.
        conversations = new ArrayList<>();
        swipeRefreshLayout.setOnRefreshListener(new
                                                        MsgRefreshListener
                                                        (this));
        // Every listener holds this fragment and calls back into it or its presenter.
        deleteBT.setOnClickListener(new DeleteClickListener(this));
        
        readAllBt.setOnClickListener(new ReadAllClickListener(this));
        //vip 权益提示
        vipBtl.setOnClickListener(new VipPrivilegeClickListener(this));
        //全选
        editAll.setOnClickListener(new SelectAllClickListener
                (this));
        //编辑按钮点击的时候
        editCb.setOnClickListener(new EditToggleClickListener
                (this));
        //初始化FinalRecycleview listview
        mRecyclerView.setHasFixedSize(true);
        // getContext() and getActivity() are both used here, and both are only non-null while the
        // fragment is attached.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager
                .VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        
        //数据适配器
        adapter = new MsgListAdapter(getActivity(), conversations, editCb);
        // The adapter also receives editCb, so it can read the edit-toggle state when it draws
        // rows.
        mRecyclerView.setAdapter(adapter);
        //点击
        mRecyclerView.setOnItemClickListener(new
                                                     ConversationItemClickListener
                                                     (this));
        // The header is added only after the adapter is set.
        addHeaderView(mRecyclerView);
        
        //加载会话列表
        presenter.loadConversations();
        // Requires a cached logged-in user; getUser() is dereferenced without a check.
        presenter.loadFollowAndVisitCounts(UserCache.getInstance(getContext()).getUser().getUid
                ());
        
        
    }
    
    @Override
    public void updateUnreadBadge(int unreadCount) {
        //更新消息
        MainActivity activity = (MainActivity) getActivity();
        // A null activity means the fragment is detached, and the badge update is then skipped.
        // The cast assumes the host is always MainActivity.
        if (activity != null) {
            activity.updateUnreadBadge(unreadCount);
        }
    }
    
    @Override
    public void showFollowAndVisitCounts(int follow, int view) {
        // Counts of zero or less leave the badge visibility as it is; they do not hide it.
        LogUtils.log("MSG", follow + "    " + view);
        //.进行消息数目更新
        if (view > 0) {
            //最近来访
            lfCountLayout.setVisibility(View.VISIBLE);
            // Counts above 99 are capped for display: 150 shows "99", and 42 shows "42". Child
            // index 1 of the count layout must be a TextView.
            if (view > 99) {
                ((TextView) lfCountLayout.getChildAt(1)).setText(String.valueOf("99"));
            } else {
                ((TextView) lfCountLayout.getChildAt(1)).setText(String.valueOf(view));
            }
        }
        // Same cap and same child-index rule as the visit badge.
        if (follow > 0) {
            //关注我的
            attentionMeCountLayout.setVisibility(View.VISIBLE);
            if (follow > 99) {
                ((TextView) attentionMeCountLayout.getChildAt(1)).setText(String.valueOf("99"));
                
            } else {
                ((TextView) attentionMeCountLayout.getChildAt(1)).setText(String.valueOf(follow));
            }
        }
    }
    
    @Override
    public void setPresenter(MsgContract.MsgPresenter presenter) {
        // Also reached through onCreateView, which assigns the presenter directly.
        this.presenter = presenter;
    }
    
    
    /**
     * 更新会话列表的时间
     * 进行排序
     *
     * @param message  数据
     * @param position 列表中的项
     */
    public void updateConversation(io.rong.imlib.model.Message message, int position) {
        // Returns early if a message event arrives before init() has created the adapter.
        if (adapter == null)
            return;
        
        //1. 更新 会话的时间
        //2. 更新会话的uid
        //3. 更新会话的头像
        //4. 更新会话的Title
        //5. 更新未读数量
        
        Conversation conversation = null;
        
        
        // A position of zero or more means findPosition matched an existing row; a negative value
        // means a new conversation must be created.
        if (position >= 0) {
            //更新会话
            conversation = adapter.getConversation(position);
            // A null conversation at a valid-looking index is skipped without changes.
            if (conversation == null) {
                return;
            }
            conversation.setLatestMessage(message.getContent());
            conversation.setSentTime(message.getSentTime());
            conversation.setTargetId(message.getTargetId());
            conversation.setSenderUserId(message.getSenderUserId());
            conversation.setSentStatus(message.getSentStatus());
            conversation.setLatestMessageId(message.getMessageId());
            // A message sent by the current user clears the unread count; any other sender raises
            // it by one. For example, 3 becomes 4.
            if (message.getSenderUserId().equals(UserCache.getInstance(getActivity())
                                                          .getUser().getUid())) {
                conversation.setUnreadMessageCount(0);
            } else {
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
            // 判断一下头像和Title
            Uri conversationUri = null;
            String title = null;
            if (!TextUtils.isEmpty(conversation.getPortraitUrl())) {
                conversationUri = Uri.parse(conversation
                                                    .getPortraitUrl());
            }
            if (conversation.getConversationTitle() != null) {
                title = conversation.getConversationTitle();
            }
            
            // If either the portrait or the title is missing, both are fetched again from the
            // RongIM conversation template for this conversation type.
            if (conversationUri == null || title == null) {
                //更新数据
                LogUtils.log("ADAPTER", "初始化title--------》》》》》");
                title = RongContext.getInstance()
                        .getConversationTemplate(conversation
                                                         .getConversationType().getName()).getTitle(conversation.getTargetId());
                conversationUri = RongContext.getInstance()
                        .getConversationTemplate(conversation
                                                         .getConversationType()
                                                         .getName()).getPortraitUri(conversation
                                                                                            .getTargetId());
                // A null portrait URI is stored as an empty string. On the next update, the
                // isEmpty check then treats it as missing again.
                conversation.setPortraitUrl(conversationUri == null ? "" : conversationUri
                        .toString());
                conversation.setConversationTitle(title);
            }
            
            // Removing and then adding at index 0 moves the row to the top. Position 3 becomes 0,
            // and the old rows 0 to 2 shift down by one.
            adapter.getConversations().remove(position);
            adapter.getConversations().add(0, conversation);
            // refresh() is called after the list change so the adapter shows the new order.
            adapter.refresh();
            
            
        } else {
            //创建一个会话
            
            conversation = new Conversation();
            //1. 更新 会话的时间
            //2. 更新会话的uid
            //3. 更新会话的头像
            //4. 更新会话的Title
            //5. 更新未读数量
            
            conversation.setConversationType(message.getConversationType());
            
            // A new conversation gets the same fields as an update, copied from the message.
            conversation.setLatestMessage(message.getContent());
            conversation.setSentTime(message.getSentTime());
            conversation.setTargetId(message.getTargetId());
            conversation.setSenderUserId(message.getSenderUserId());
            conversation.setSentStatus(message.getSentStatus());
            conversation.setLatestMessageId(message.getMessageId());
            // A fresh Conversation starts with zero unread messages, so an incoming message gives
            // 1 and the user's own message gives 0.
            if (message.getSenderUserId().equals(UserCache.getInstance(getActivity())
                                                         .getUser().getUid())) {
                conversation.setUnreadMessageCount(0);
            } else {
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
            // 判断一下头像和Title
            Uri conversationUri = null;
            String title = null;
            if (!TextUtils.isEmpty(conversation.getPortraitUrl())) {
                conversationUri = Uri.parse(conversation
                                                    .getPortraitUrl());
            }
            if (conversation.getConversationTitle() != null) {
                title = conversation.getConversationTitle();
            }
            
            if (conversationUri == null || title == null) {
                //更新数据
                LogUtils.log("ADAPTER", "初始化title--------》》》》》");
                title = RongContext.getInstance()
                        .getConversationTemplate(conversation
                                                         .getConversationType().getName()).getTitle(conversation.getTargetId());
                conversationUri = RongContext.getInstance()
                        .getConversationTemplate(conversation
                                                         .getConversationType()
                                                         .getName()).getPortraitUri(conversation
                                                                                            .getTargetId());
                // The title and portrait come from the template, because a new Conversation has
                // neither.
                conversation.setPortraitUrl(conversationUri == null ? "" : conversationUri
                        .toString());
                conversation.setConversationTitle(title);
            }
            
            
            // New conversations are always placed at the top of the list.
            adapter.getConversations().add(0, conversation);
            LogUtils.log("tag", "添加完了----------》" + message.getContent().getUserInfo());
            
            
            adapter.refresh();
            
            
        }
        
        
    }
    
    
    @Override
    public void showToast(String msg) {
        // Skipped when detached, because Toast needs a context.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * 展示会话列表
     */
    @Override
    public void showConversations(List<Conversation> conversationList) {
        //将会话进行取出
        LogUtils.log("tag", "bindDataToAdapter" + conversationList.size());
        // Clears and refills the list in place, keeping the same list object that was given to the
        // adapter.
        conversations.clear();
        conversations.addAll(conversationList);
        adapter.refresh();
    }
    
    /**
     * 编辑
     */
    public void clickEditButton() {
        // performClick fires EditToggleClickListener as if the user had tapped, so outside callers
        // use the same toggle path.
        editCb.performClick();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so message events are delivered
        // for the whole lifetime of the fragment.
        EventBus.getDefault().register(this);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mail, container, false);
        // Binding must come before presenter.start(), because init() uses the bound views.
        ButterKnife.bind(this, view);
        // The presenter is created on every onCreateView, so a recreated view gets a fresh
        // presenter.
        presenter = new MsgPresenterImpl(this, getActivity());
        //初始化数据和数据
        presenter.start();
        return view;
    }
    
    
    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no events reach the fragment while it is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    
    
    /**
     * EventBus calls methods named onEventMainThread on the UI thread, which is what allows direct
     * adapter and view changes here.
     */
    public void onEventMainThread(io.rong.imlib.model.Message message) {
        // Messages whose target is the customer-service id are left unhandled, and the list is not
        // updated for them.
        if ("YOUR_CUSTOMER_SERVICE_ID".equals(message.getTargetId())) {
            //客服的内容
        } else {
            //其他用户的内容
            // 更新会话
            int position = adapter.findPosition(message.getConversationType(), message.getTargetId());
            LogUtils.log("tag", "onEventMainThread--->" + position + "  id== "
                    + message.getTargetId() + " 发送的userid=  " + message.getSenderUserId());
            // A negative position from findPosition makes updateConversation create a new row at
            // the top.
            updateConversation(message, position);
        }
        
        
    }
    
}
