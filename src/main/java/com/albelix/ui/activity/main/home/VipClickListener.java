/*
 * Opens the VIP privilege screen from the fragment's activity when clicked; HomeFragment attaches
 * it to the toolbar's navigation button.
 */
package com.albelix.ui.activity.main.home;

import android.content.Intent;
import android.view.View;

import com.albelix.ui.activity.vip.VIPPrivilegeActivity;

class VipClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    VipClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), VIPPrivilegeActivity.class));
    }
}
