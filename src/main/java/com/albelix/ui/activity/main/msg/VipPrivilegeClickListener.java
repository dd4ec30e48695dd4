/*
 * Opens VIPPrivilegeActivity from the message fragment whenever the bound view is clicked, with no
 * VIP check.
 */
package com.albelix.ui.activity.main.msg;

import android.content.Intent;
import android.view.View;

import com.albelix.ui.activity.vip.VIPPrivilegeActivity;

class VipPrivilegeClickListener implements View.OnClickListener {
	final MsgFragment fragment;

	VipPrivilegeClickListener(MsgFragment fragment) {
		this.fragment=fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getActivity(), VIPPrivilegeActivity.class));
	}
}
