/*
 * Opens VIPPrivilegeActivity from CenterFragment, using the fragment's host activity as the
 * intent's context and starting it through the fragment.
 */
package com.albelix.ui.activity.main.center;

import android.content.Intent;
import android.view.View;

import com.albelix.ui.activity.vip.VIPPrivilegeActivity;

class VipPrivilegeClickListener implements View.OnClickListener {
   final CenterFragment fragment;

   VipPrivilegeClickListener(CenterFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(fragment.getActivity(), VIPPrivilegeActivity.class);
      fragment.startActivity(intent);
   }
}
