/*
 * Shows chat conversations in a RecyclerView, one row per conversation, with avatar, title,
 * relative time, unread badge and a text preview of the latest message. Rows carry a checkbox for
 * an edit mode. setEditMode, selectAll and exitEditMode change the editMode, allSelected and
 * selected state and then redraw every row, and each bind reads that state back. The conversation
 * list is held by reference, so callers that change it must call refresh or updateItem. Titles and
 * portraits missing from a conversation are fetched from the Rong conversation template and
 * written back onto it.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albelix.ui.R;
import com.albelix.ui.transform.CircleCropTransform;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.LogUtils;
import com.albelix.ui.util.TimeUtils;

import io.rong.imkit.RongContext;
import io.rong.imkit.utils.AndroidEmoji;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.MsgListViewHolder> {

    private List<Conversation> conversations;

    private LayoutInflater inflater;
    private Context context;
    /**
     * Clicked in code by exitEditMode once the edit state has been reset.
     */
    private View editButton;
    /**
     * Last value passed to selectAll; reset to false whenever edit mode is left.
     */
    private boolean allSelected;
    /**
     * Conversations checked for deletion, matched by equals in onBindViewHolder. getSelected and
     * getSelectedConversations hand out this same list.
     */
    List<Conversation> selected;
    /**
     * When true, every row shows its delete checkbox.
     */
    private boolean editMode;

    public MsgListAdapter(Context context, List<Conversation> conversations, View editButton) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.editButton = editButton;
        this.conversations = conversations;
        selected = new ArrayList<Conversation>();
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    /**
     * Scans from the last row toward the first, so when several rows share type and target id the
     * highest index wins; no match or an empty list gives -1. Example: matches at indexes 0 and 2
     * of three rows return 2.
     */
    public int findPosition(Conversation.ConversationType conversationType, String targetId) {
        int p = getItemCount();
        while (p > 0) {
            // Pre-decrement: p starts at the size, so the first index read is size - 1 and the
            // loop ends after index 0.
            boolean typeMatches = conversations.get(--p).getConversationType().equals(conversationType);
            boolean targetMatches = conversations.get(p).getTargetId().equals(targetId);
            if (typeMatches && targetMatches) {
                return p;
            }
        }
        return -1;
    }

    class MsgListViewHolder extends com.github.captain_miao.recyclerviewutils.common.ClickableViewHolder {

        @Bind(R.id.listHead)
        ImageView head;

        @Bind(R.id.listContent)
        TextView content;

        @Bind(R.id.listName)
        TextView name;

        @Bind(R.id.listTime)
        TextView time;

        @Bind(R.id.listUncount)
        FrameLayout unCount;

        @Bind(R.id.idConversationItemDel)
        CheckBox deleteCb;

        public MsgListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps at most the first 100 characters before the emoji pass, e.g. a 150-character preview
     * is cut to its first 100; null input returns null.
     */
    public Spannable toSpannable(String content) {
        String text = content;
        if (text != null) {
            if (text.length() > 100) {
                text = text.substring(0, 100);
            }
            return new SpannableString(AndroidEmoji.ensure(text));
        }
        return null;
    }

    @Override
    public MsgListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.msg_list_item, null);
        return new MsgListViewHolder(view);
    }

    /**
     * Bind data.
     *
     * @param position The position.
     */
    @Override
    public void onBindViewHolder(final MsgListViewHolder holder, final int position) {

        final Conversation conversation = conversations.get(position);

        if (conversation != null) {
            // Visibility is set on every bind in both branches because holders are recycled and
            // would otherwise keep the earlier row's state.
            if (editMode) {
                holder.deleteCb.setVisibility(View.VISIBLE);
            } else {
                holder.deleteCb.setVisibility(View.GONE);
            }
            if (allSelected) {
                holder.deleteCb.setChecked(true);
            }
            // A fresh listener on each bind ties the checkbox to this row's conversation and
            // replaces any listener left by an earlier bind of the recycled holder.
            holder.deleteCb.setOnClickListener(new ConversationCheckListener(this, holder, conversation));
            // The checked state ends up as membership in selected. selectAll(true) fills selected
            // with all conversations, so those rows still show checked.
            if (selected.contains(conversation)) {
                holder.deleteCb.setChecked(true);
            } else {
                holder.deleteCb.setChecked(false);
            }
            Uri uri = null;
            if (!TextUtils.isEmpty(conversation.getPortraitUrl())) {
                uri = Uri.parse(conversation.getPortraitUrl());
            }
            String title = conversation.getConversationTitle();
            // The template lookup runs when the portrait URL is empty or the title is null.
            // Results are stored back on the Conversation, so later binds skip the lookup once
            // both are set. A null portrait is stored as an empty string, which keeps the lookup
            // running on each bind.
            if (uri == null || title == null) {
                LogUtils.log("ADAPTER", "初始化title--------》》》》》");
                title = RongContext.getInstance().getConversationTemplate(conversation.getConversationType().getName()).getTitle(conversation.getTargetId());
                uri = RongContext.getInstance().getConversationTemplate(conversation.getConversationType().getName()).getPortraitUri(conversation.getTargetId());
                conversation.setPortraitUrl(uri != null ? uri.toString() : "");
                conversation.setConversationTitle(title);
            }
            // A null or empty title falls back to the target id as the row name.
            if (TextUtils.isEmpty(conversation.getConversationTitle())) {
                holder.name.setText(conversation.getTargetId());
            } else {
                holder.name.setText(conversation.getConversationTitle());
            }
            Glide
                    .with(context)
                    .load(conversation.getPortraitUrl())
                    .placeholder(R.drawable.default_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CircleCropTransform(context))
                    .into(holder.head);
            holder.time.setText(TimeUtils.getRelativeTime(conversation.getSentTime()));

            // A count of 0 hides the badge. 1 to 99 shows the count, e.g. 7 shows "7". Any other
            // value, e.g. 150 or a negative count, shows "99+".
            int unReadMsgCount = conversation.getUnreadMessageCount();
            if (unReadMsgCount == 0) {
                holder.unCount.setVisibility(View.GONE);
            } else if (unReadMsgCount > 0 && unReadMsgCount <= 99) {
                holder.unCount.setVisibility(View.VISIBLE);
                // The count text is the FrameLayout's second child (index 1); the item layout must
                // keep it there or this cast fails.
                TextView unReadView = (TextView) holder.unCount.getChildAt(1);
                unReadView.setText("" + unReadMsgCount);
            } else {
                TextView unReadView = (TextView) holder.unCount.getChildAt(1);
                unReadView.setText("99+");
                holder.unCount.setVisibility(View.VISIBLE);
            }

            try {
                MessageContent msgContent = conversation.getLatestMessage();
                if (msgContent != null) {
                    // The latest message is encoded to JSON and its keys pick the preview:
                    // "duration" before "content" before "imageUri"; any other message gets the
                    // general preview.
                    byte[] byteArray = msgContent.encode();
                    if (byteArray != null) {
                        // Decodes with the platform default charset. A parse error lands in the
                        // catch below and the generic preview is shown.
                        JSONObject jsonObj = new JSONObject(new String(byteArray));
                        if (jsonObj.has("duration")) {
                            holder.content.setText("[语音]");
                        } else if (jsonObj.has("content")) {
                            String msgObj = JsonUtils.getString(jsonObj, "content");
                            holder.content.setText(toSpannable(msgObj));
                        } else if (jsonObj.has("imageUri")) {
                            holder.content.setText("图片");
                        } else {
                            holder.content.setText("发来一条消息");
                        }
                    } else {
                        holder.content.setText("发来一条消息");
                    }
                } else {
                    holder.content.setText("发来一条消息");
                }

            } catch (Exception e) {
                // Any failure while encoding or reading the JSON falls back to the same generic
                // preview used when there is no message.
                holder.content.setText("发来一条消息");
            }
        }
    }

    public List<Conversation> getSelected() {
        return selected;
    }

    /**
     * Leaving edit mode clears the selection and the select-all flag; entering it keeps any
     * earlier selection. Every row is redrawn either way, so checkbox visibility updates.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode) {
            selected.clear();
            allSelected = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Has an effect only when the flag changes: true selects every conversation, false clears the
     * selection. A repeated call with the current flag does nothing.
     */
    public void selectAll(boolean allSelected) {
        if (this.allSelected != allSelected) {
            this.allSelected = allSelected;
            selected.clear();
            if (allSelected) selected.addAll(conversations);
            notifyDataSetChanged();
        }
    }

    /**
     * 退出编辑模式
     *
     * @return false 已退出编辑模式，true 当前不在编辑模式
     */
    public boolean exitEditMode() {
        // Resets the selection and both flags and redraws before clicking editButton, so its
        // listener already sees edit mode off. Returns editMode, which is false at this point.
        if (editMode) {
            selected.clear();
            editMode = false;
            allSelected = false;
            notifyDataSetChanged();
            editButton.performClick();
            return editMode;
        }
        return true;
    }

    /**
     * Returns null instead of throwing when the list is null or the position is at or past its
     * end.
     */
    public Conversation getConversation(int currentPosition) {
        return conversations != null && conversations.size() > currentPosition ? conversations.get(currentPosition) : null;
    }

    public List<Conversation> getConversations() {
        return conversations;
    }

    /**
     * Returns the same list as getSelected.
     */
    public List<Conversation> getSelectedConversations() {
        return getSelected();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Redraws only the row at position, which rebinds it through onBindViewHolder.
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * Reads the VIP flag from the UserCache instance for this adapter's context.
     */
    public boolean isVip() {
        return UserCache.getInstance(context).isVip();
    }
}
