/*
 * Declares the presenter–view pair for the conversation list. The fragment implementing MsgView
 * owns the widgets and sends user actions to the presenter: connecting IM, loading conversations
 * and counts, marking all read, and deleting. The presenter and its callbacks report back through
 * updateUnreadBadge, showFollowAndVisitCounts, showToast and showConversations.
 */
package com.albelix.ui.activity.main.msg;

import android.content.Context;

import com.albelix.ui.BaseView;

import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 消息会话列表
 *
 */
public class MsgContract {
    
    
    interface MsgPresenter {
        
        void start();
        
        void connectIm(Context context);
        
        void loadFollowAndVisitCounts(String uid);
        
        //需要更新的会话
        //刷新数据
        void markAllRead(List<Conversation> conversations);
        
        /**
         * Receives both the user's selection and the full list, so an implementation has the whole
         * set on hand while removing the selected ones.
         */
        void deleteConversations(List<Conversation> selected, List<Conversation> all);
        
        /**
         * 加载所有的会话
         */
        void loadConversations();
        
        
    }
    
    interface MsgView extends BaseView<MsgPresenter> {
        //初始化界面以及数据
        void init();
        
        /**
         * 主页 头部未读数量
         */
        void updateUnreadBadge(int unreadCount);
        
        
        //消息提示数量刷新
        //进行绑定消息接口
        void showFollowAndVisitCounts(int followCount, int viewCount);
        
        //显示提示消息
        void showToast(String toast);
        
        /**
         * 显示当前会话信息
         */
        void showConversations(List<Conversation> conversationList);
        
        
    }
    
}
