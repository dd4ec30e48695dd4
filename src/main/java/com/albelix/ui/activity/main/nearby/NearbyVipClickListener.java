/*
 * Opens VIPPrivilegeActivity when the toolbar's navigation icon is tapped on the nearby screen.
 */
package com.albelix.ui.activity.main.nearby;

import android.content.Intent;
import android.view.View;

import com.albelix.ui.activity.vip.VIPPrivilegeActivity;

class NearbyVipClickListener implements View.OnClickListener {
	final NearbyFragment fragment;

	NearbyVipClickListener(NearbyFragment fragment) {
		this.fragment=fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getActivity(), VIPPrivilegeActivity.class));
	}
}
