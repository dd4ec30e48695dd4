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

    parent.activity.dialog =
        new me.drakeet.materialdialog.a_2(parent.activity).a(R.string.PermissionCameraReqTip)
            .a("ok", new PermissionConfirmListener(this))
            .b("no", new PermissionCancelListener(this));
    parent.activity.dialog.show();
  }
}
