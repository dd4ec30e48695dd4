/*
 * Declares the two halves of the chat screen's presenter–view pair. A presenter implementation
 * runs the work: it mirrors sent messages to the app server, looks up a peer's WeChat id and
 * profile, and answers two local checks, the prompt timer and VIP status. The view receives the
 * results through initViews, showError, showWeixin and showUserInfo. It is linked to its presenter
 * through setPresenter, which it inherits from BaseView.
 */
package com.albelix.ui.activity.main.msg;

import android.content.Context;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.Consumer;

import io.rong.imlib.model.Message;

public class ChatContract {
    
    
    /**
     * Presenter side; the network methods return nothing and report back only through the ChatView
     * methods, while the two boolean checks answer at once.
     */
    interface ChatPresenter {
        /**
         * 开始加载数据
         */
        void start();
        
        /**
         * 发送消息
         */
        void sendMessage(Message message);
        
        /**
         * 获取用户微信
         */
        void requestWeixin(String peerId);
        
        
        /**
         * 加载用户数据
         */
        void loadUserInfo(String peerId, Context ctx);
        
        /**
         * 获取是不是需要弹dialog
         *
         */
        boolean shouldShowPrompt();
        
        /**
         * 判断是否是vip
         */
        boolean isVip();
        
        
    }
    
    /**
     * View side; each method is called by the presenter or its HTTP callbacks once a result is
     * ready.
     */
    interface ChatView extends BaseView<ChatPresenter> {
        /**
         * 初始化界面以及数据
         */
        void initViews();
        
        /**
         * 显示错误
         */
        void showError(String error);
        
        
        /**
         * 显示对方的微信号
         */
        void showWeixin(String weixin);
        
        /**
         * 显示用户信息
         * 用于刷新界面
         */
        void showUserInfo(Consumer user);
        
        
    }
    
    
}
