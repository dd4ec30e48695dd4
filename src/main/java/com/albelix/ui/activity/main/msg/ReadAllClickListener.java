/*
 * Marks every loaded conversation as read through the presenter, then clicks the edit checkbox to
 * leave edit mode.
 */
package com.albelix.ui.activity.main.msg;

import android.view.View;

class ReadAllClickListener implements View.OnClickListener{
    final MsgFragment fragment;

    ReadAllClickListener(MsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.markAllRead(fragment.conversations);
        fragment.editCb.performClick();
    }
}
