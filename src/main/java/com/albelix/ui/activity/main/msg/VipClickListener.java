/*
 * Shows a newly built payment dialog on each click, using the chat fragment's activity as the
 * context.
 */
package com.albelix.ui.activity.main.msg;

import android.view.View;

import com.albelix.ui.dialog.PayDialog;

/**
 * vip信息
 */
class VipClickListener implements View.OnClickListener {
    final ChatFragment fragment;

    VipClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //提示VIP权益
        PayDialog.create(fragment.getActivity()).buildDialog().show();
    }
}
