/*
 * Closes the VIP purchase screen by finishing OpenVipActivity when its view is clicked.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

class OpenVipCloseListener implements View.OnClickListener {
  final OpenVipActivity activity;

   OpenVipCloseListener(OpenVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      activity.finish();
  }
}
