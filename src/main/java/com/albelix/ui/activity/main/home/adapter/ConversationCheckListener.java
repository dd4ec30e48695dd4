/*
 * Keeps the adapter's shared selected list in step with one row's delete checkbox: a checked box
 * adds the row's conversation once, an unchecked box removes it, so no conversation appears twice.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.view.View;

import io.rong.imlib.model.Conversation;

class ConversationCheckListener implements View.OnClickListener {
    final MsgListAdapter adapter;
    final MsgListAdapter.MsgListViewHolder holder;
    final Conversation conversation;

    ConversationCheckListener(MsgListAdapter msgListAdapter, MsgListAdapter.MsgListViewHolder msgListViewHolder, Conversation conversation) {
        adapter = msgListAdapter;
        holder = msgListViewHolder;
        this.conversation = conversation;
    }

    @Override
    public void onClick(View v) {
        // A CheckBox toggles before its click listener runs, so this reads the state the user just
        // set.
        if (!holder.deleteCb.isChecked()) {
            if (adapter.selected.contains(conversation)) {
                adapter.selected.remove(conversation);
            }
        } else if (!adapter.selected.contains(conversation)) {
            adapter.selected.add(conversation);
        }
    }
}
