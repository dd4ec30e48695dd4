/*
 * Opens PhotoViewUserActivity for a tapped photo, passing the tapped index together with the
 * activity's whole photo list.
 */
package com.albelix.ui.activity.main.center;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.albelix.ui.activity.PhotoViewUserActivity;

/** PicListItemClickListener — photo item click → open PhotoViewUserActivity */
class PicListItemClickListener implements cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener {
    private final PicListUserActivity activity;
    PicListItemClickListener(PicListUserActivity a) { this.activity = a; }
    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
        // Taps are ignored until the photo list is set and non-empty.
        if (activity.photos == null || activity.photos.size() == 0) return;
        Intent intent = new Intent();
        intent.setClass(activity, PhotoViewUserActivity.class);
        // The index and the list travel under the keys picposition and pics, which the viewer
        // reads back by those names.
        intent.putExtra("picposition", position);
        intent.putExtra("pics", activity.photos);
        activity.startActivity(intent);
    }
}
