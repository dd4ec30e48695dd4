/*
 * Opens OpenVipActivity from the fragment's host activity with no extras. The fragment must be
 * attached so getActivity() supplies a context.
 */
package com.albelix.ui.activity.main.center;

import android.content.Intent;
import android.view.View;

class MyAttentionMeOpenVipListener implements View.OnClickListener {

    final MyAttentionMeFragment fragment;

    MyAttentionMeOpenVipListener(MyAttentionMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), OpenVipActivity.class);
        fragment.startActivity(intent);
    }
}
