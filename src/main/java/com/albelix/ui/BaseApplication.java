/*
 * Keeps one application-wide instance reachable through getInstance and holds the signed-in user
 * in memory. When the process starts, onCreate initialises the RongIM client and registers
 * FlowerMessage as a custom message type.
 */
package com.albelix.ui;

import android.app.Application;

import com.albelix.ui.dao.FlowerMessage;
import com.albelix.ui.dao.User;

import io.rong.imkit.RongIM;

public class BaseApplication extends Application {
    /** 请求中的城市标签 */
    public static final String defaultTag = "全国";

    private static BaseApplication instance;
    private User user;

    public BaseApplication() {
        // The instance is set in the constructor, so getInstance works from the moment the
        // framework builds the application, before onCreate runs.
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /** 当前登录用户（ContextWrapper 已有 getUser()） */
    public User getCurrentUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RongIM.init(this);
        RongIM.registerMessageType(FlowerMessage.class);
    }
}
