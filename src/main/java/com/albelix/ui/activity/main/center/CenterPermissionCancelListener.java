/*
 * Closes the permission explanation dialog that the permission callback stored on the fragment,
 * without asking for the permission again.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

/** Cancel button of the camera permission dialog */
class CenterPermissionCancelListener implements View.OnClickListener {
    private final CenterPermissionCallback callback;
    CenterPermissionCancelListener(CenterPermissionCallback c) { this.callback = c; }
    @Override public void onClick(View v) { callback.fragment.dialog.dismiss(); }
}
