/*
 * Row tap handler for the conversation list, active only for VIP users. It clears the row's local
 * unread count, redraws that row, and opens a private chat with the conversation's target.
 */
package com.albelix.ui.activity.main.msg;

import android.support.v7.widget.RecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

class ConversationItemClickListener implements cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter.OnItemClickListener{
    final MsgFragment fragment;

    ConversationItemClickListener(MsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh, int position){
        if (fragment.adapter.isVip()) {
            Conversation conversation = fragment.adapter.getConversations().get(position);
            // This zeroes only the in-memory count, and updateItem redraws just this row so its
            // badge disappears at once. No unread status is cleared on the messaging client here.
            conversation.setUnreadMessageCount(0);
            fragment.adapter.updateItem(position);
            // Guards the chat launch, so with no RongIM instance the tap only resets the badge.
            if (RongIM.getInstance() != null) {
                    RongIM.getInstance().startPrivateChat(fragment.getActivity(), conversation.getTargetId(), conversation.getConversationTitle());
            }
        }
    }
}
