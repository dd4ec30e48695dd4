/*
 * Ok button of the camera permission explanation dialog. It asks again for the fragment's camera
 * permissions with request code 123, then closes the stored dialog.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

class CenterPermissionOkListener implements View.OnClickListener {
    private final CenterPermissionCallback callback;
    CenterPermissionOkListener(CenterPermissionCallback c) { this.callback = c; }
    @Override public void onClick(View v) {
        callback.fragment.requestPermissions(callback.fragment.cameraPermissions, 123);
        callback.fragment.dialog.dismiss();
    }
}
