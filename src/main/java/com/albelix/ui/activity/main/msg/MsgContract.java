package com.albelix.ui.activity.main.msg;

import android.content.Context;

import com.albelix.ui.ResultCallback;

import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 消息会话列表
 *
 */
public class MsgContract {
    
    
    interface MsgPresenter {
        
        void start();
        //加载最近来访 和 谁关注我了的数量
        
        void loadCounts(Context context);
        
        void loadConversationsFor(String uids);
        
        //需要更新的会话
        //刷新数据
        void updateConversations(List<Conversation> conversations);
        
        void mergeConversations(List<Conversation> cons1, List<Conversation> cons2);
        
        /**
         * 加载所有的会话
         */
        void loadConversations();
        
        
    }
    
    interface MsgView extends ResultCallback<MsgPresenter> {
        //初始化界面以及数据
        void init();
        
        /**
         * 主页 头部未读数量
         */
        void switchMainTab(int unreadCount);
        
        
        //消息提示数量刷新
        //进行绑定消息接口
        void showUnreadCounts(int followCount, int viewCount);
        
        //显示提示消息
        void showToast(String toast);
        
        /**
         * 显示当前会话信息
         */
        void showConversations(List<Conversation> conversationList);
        
        
    }
    
}
