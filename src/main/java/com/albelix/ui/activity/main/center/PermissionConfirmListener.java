/*
 * Asks the system again for the activity's permissions with request code 123, then dismisses the
 * denial dialog.
 */
package com.albelix.ui.activity.main.center;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

class PermissionConfirmListener implements View.OnClickListener{
  final CameraPermissionCallback parent;

  PermissionConfirmListener(CameraPermissionCallback parent) {
    this.parent = parent;
  }

  /**
   * Runtime permission requests exist only from API 23, which this annotation declares.
   */
  @TargetApi(Build.VERSION_CODES.M)
  @Override
  public void onClick(View view) {
    parent.parent.activity.requestPermissions(parent.parent.activity.permissions, 123);
    parent.parent.activity.dialog.dismiss();
  }
}
