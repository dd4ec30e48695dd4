/*
 * Dismisses the permission-denied dialog, reached through the callback and its item listener,
 * without asking for the permission again.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

class PermissionCancelListener implements View.OnClickListener{
  final CameraPermissionCallback parent;

  PermissionCancelListener(CameraPermissionCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View view) {
    parent.parent.activity.dialog.dismiss();
  }
}
