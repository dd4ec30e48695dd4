/*
 * Handles the camera permission result for the photo grid: a grant opens the photo picker, while a
 * denial shows a dialog offering to ask again.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.R;

class CameraPermissionCallback implements com.example.captain_miao.grantap.listeners.PermissionListener {
  final PicItemClickListener parent;

  CameraPermissionCallback(PicItemClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void permissionGranted() {
    parent.activity.showSelectPhotoDialog();
  }

  @Override
  public void permissionDenied() {

    // Kept on the activity so both button listeners can reach and dismiss it through their parent
    // references.
    parent.activity.dialog =
        new me.drakeet.materialdialog.MaterialDialog(parent.activity).setMessage(R.string.PermissionCameraReqTip)
            .setPositiveButton("ok", new PermissionConfirmListener(this))
            .setNegativeButton("no", new PermissionCancelListener(this));
    parent.activity.dialog.show();
  }
}
