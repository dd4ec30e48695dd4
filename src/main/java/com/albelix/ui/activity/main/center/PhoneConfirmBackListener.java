/*
 * Finishes PhoneConfirmationActivity when the view it is set on is clicked.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

class PhoneConfirmBackListener implements View.OnClickListener {
  final PhoneConfirmationActivity activity;

  PhoneConfirmBackListener(PhoneConfirmationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      activity.finish();
  }
}
