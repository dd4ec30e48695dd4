/*
 * Tells the adapter to select every conversation when the select-all control is clicked.
 */
package com.albelix.ui.activity.main.msg;

import android.view.View;

class SelectAllClickListener implements View.OnClickListener{
    final MsgFragment fragment;

    SelectAllClickListener(MsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.adapter.selectAll(true);
    }
}
