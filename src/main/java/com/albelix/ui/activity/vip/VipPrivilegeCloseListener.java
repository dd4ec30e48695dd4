/*
 * Navigation click handler that finishes the VIPPrivilegeActivity it was built with, which closes
 * that screen.
 */
package com.albelix.ui.activity.vip;

import android.view.View;

class VipPrivilegeCloseListener implements View.OnClickListener {
    final VIPPrivilegeActivity activity;

    VipPrivilegeCloseListener(VIPPrivilegeActivity activity) {
        this.activity = activity;
    }
    @Override
      public void onClick(View v) {
        activity.finish();
    }
}
