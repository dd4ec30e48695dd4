package com.albelix.ui.activity.main;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.Glide;
import com.albelix.ui.R;
import com.albelix.ui.transform.CircleCropTransform;
import com.albelix.ui.user.UserListCache;

import java.util.Random;

class MessageHandler extends Handler {
    final MainActivity activity;

    MessageHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activity.cachedConsumers == null) {
            activity.cachedConsumers = UserListCache.getCityUsers(activity);
        }
        if (activity.cachedConsumers != null && activity.cachedConsumers.size() > 0
                && activity.friends != null && activity.friends.size() > 0) {
            int random = new Random().nextInt(activity.friends.size());
            activity.randomFriend = activity.friends.get(random == activity.friends.size() ? random - 1 : random);
            if (activity.randomFriend != null) {
                Glide.with(activity).load(activity.randomFriend.getAvatar()).placeholder(R.drawable.default_avatar).transform(new CircleCropTransform(activity)).into(activity.notifyHead);
                activity.notifyName.setText(activity.randomFriend.getName() + ", 刚刚访问了您的个人主页...");
                activity.showNotifyBanner();
            }
        }
    }
}
