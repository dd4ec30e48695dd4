/*
 * Handles taps on the photo grid: position 0 starts the camera or picker flow after a permission
 * check, and any other position opens that photo in PhotoViewActivity.
 */
package com.albelix.ui.activity.main.center;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.albelix.ui.R;
import com.albelix.ui.activity.PhotoViewActivity;

class PicItemClickListener implements cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener {
  final PicListMineActivity activity;

  PicItemClickListener(PicListMineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRVItemClick(ViewGroup parent, View view, int position) {
    if (position == 0) {
      // The camera is allowed only while the edit button reads exactly "编辑"; any other label stops
      // here with a toast.
      if (!"编辑".equals(activity.editBt.getText().toString())) {
        Toast.makeText(activity, "正在编辑,不能打开相机", Toast.LENGTH_SHORT).show();
        return;
      }
      // With the permissions already held, the dialog opens directly; otherwise the library asks
      // and reports back to CameraPermissionCallback.
      if (com.example.captain_miao.grantap.utils.PermissionUtils.hasSelfPermissions(activity, activity.permissions)) {
        activity.showSelectPhotoDialog();
      } else {
        com.example.captain_miao.grantap.CheckPermission.from(activity)
            .setPermissions(activity.permissions)
            .setRationaleMsg(R.string.PermissionCameraGraTip)
            .setDeniedMsg(R.string.PermissionCameraDieTip)
            .setPermissionListener(new CameraPermissionCallback(this))
            .check();
      }
    } else {
      Intent intent = new Intent();
      intent.setClass(activity, PhotoViewActivity.class);
      // The adapter position indexes activity.photos directly, so the list order must match the
      // grid.
      intent.putExtra("picpath", activity.photos.get(position).getPicPath());
      activity.startActivity(intent);
    }
  }
}
