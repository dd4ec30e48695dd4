/*
 * Opens the VIP privilege screen, started from the fragment, when the toolbar's navigation icon is
 * clicked.
 */
package com.albelix.ui.activity.main.home.city;

import android.content.Intent;
import android.view.View;

import com.albelix.ui.activity.vip.VIPPrivilegeActivity;

class VipClickListener implements View.OnClickListener {
    final CityFragment fragment;

    VipClickListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), VIPPrivilegeActivity.class);
        fragment.startActivity(intent);
    }
}
