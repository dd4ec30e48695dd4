package com.albelix.ui.activity.main.center;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.albelix.ui.R;
import com.albelix.ui.activity.PhotoViewActivity;

class PicItemClickListener implements cn.bingoogolapple.androidcommon.adapter.c {
  final PicListMineActivity activity;

  PicItemClickListener(PicListMineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(ViewGroup parent, View view, int position) {
    if (position == 0) {
      if (!"编辑".equals(activity.editBt.getText().toString())) {
        Toast.makeText(activity, "正在编辑,不能打开相机", Toast.LENGTH_SHORT).show();
        return;
      }
      if (com.example.captain_miao.grantap.b.b.a((Context) activity, activity.permissions)) {
        activity.showSelectPhotoDialog();
      } else {
        com.example.captain_miao.grantap.a_2.a(activity)
            .a(activity.permissions)
            .a(R.string.PermissionCameraGraTip)
            .b(R.string.PermissionCameraDieTip)
            .a(new CameraPermissionCallback(this))
            .a();
      }
    } else {
      Intent intent = new Intent();
      intent.setClass(activity, PhotoViewActivity.class);
      intent.putExtra("picpath", activity.photos.get(position).getPicPath());
      activity.startActivity(intent);
    }
  }
}
