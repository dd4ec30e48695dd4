/*
 * Handles the camera permission outcome for the center fragment. A grant opens the photo dialog. A
 * denial shows an explanation dialog whose buttons either request the permission again or close
 * the dialog.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.R;

/** Camera permission result: granted shows the photo dialog, denied asks again */
class CenterPermissionCallback implements com.example.captain_miao.grantap.listeners.PermissionListener {
    final CenterFragment fragment;
    CenterPermissionCallback(CenterFragment f) { this.fragment = f; }
    @Override
    public void permissionGranted() {
        fragment.showPhotoDialog();
    }
    @Override
    public void permissionDenied() {
        // The dialog is stored on the fragment so that the ok and no listeners can dismiss this
        // same instance.
        fragment.dialog = new me.drakeet.materialdialog.MaterialDialog(fragment.getActivity())
                .setMessage(R.string.PermissionCameraReqTip)
                .setPositiveButton("ok", new CenterPermissionOkListener(this))
                .setNegativeButton("no", new CenterPermissionCancelListener(this));
        fragment.dialog.show();
    }
}
