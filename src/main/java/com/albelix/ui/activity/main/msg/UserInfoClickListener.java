package com.albelix.ui.activity.main.msg;

import android.content.Intent;
import android.view.View;

import com.albelix.ui.activity.info.UserInfoActivity;

/**
 * Opens the peer's profile screen when clicked. The peer's id is passed under the "userinfoid"
 * extra.
 */
class UserInfoClickListener implements View.OnClickListener {
    final ChatFragment fragment;
    UserInfoClickListener(ChatFragment chatFragment) {
        fragment=chatFragment;
    }

    /**
     * 其他人的信息
     */
    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        // The cast requires the fragment to be hosted by ConversationActivity, which supplies the
        // target id of the current conversation.
        intent.putExtra("userinfoid",((ConversationActivity)fragment.getActivity()).getTargetId());
        intent.setClass(fragment.getActivity(),UserInfoActivity.class);
        fragment.startActivity(intent);
    }
}
