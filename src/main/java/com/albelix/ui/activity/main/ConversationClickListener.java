/*
 * Handles portrait and message events inside a RongIM conversation screen once
 * MainPresenter.setListeners registers it. Tapping a portrait opens either the signed-in user's
 * own profile or another user's profile. All other events return false, which leaves them to the
 * kit's default handling.
 */
package com.albelix.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.activity.main.center.SelfInfoActivity;
import com.albelix.ui.user.UserCache;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

class ConversationClickListener implements RongIM.ConversationBehaviorListener {
    final MainPresenter presenter;

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType,
                                       UserInfo userInfo) {
        // Own portrait opens the self profile, others open their user page
        if (UserCache.getInstance(context).getUser().getUid().equals(userInfo.getUserId())) {
            context.startActivity(new Intent(context, SelfInfoActivity.class));
        } else {
            Intent intent = new Intent(context, UserInfoActivity.class);
            // UserInfoActivity reads the user id from the "userinfoid" extra, the same key the
            // conversation list and UserInfoClickListener use.
            intent.putExtra("userinfoid", userInfo.getUserId());
            context.startActivity(intent);
        }
        // Returning false lets the kit run its own portrait handling after this one.
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType,
                                           UserInfo userInfo) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String link) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    ConversationClickListener(MainPresenter presenter) {
        this.presenter = presenter;
    }
}
