/*
 * Mirrors one photo row's checkbox into PhotosAdapter's selectedIds list, keyed by the picture id
 * turned into a string.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.util.Log;
import android.widget.CompoundButton;

import com.albelix.ui.dao.PhotosBean;

class PhotoCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PhotosAdapter photosAdapter;
    final PhotosBean bean;
    final int position;

    PhotoCheckListener(PhotosAdapter photosAdapter, PhotosBean bean, int position) {
        this.photosAdapter = photosAdapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking adds the id and unchecking removes it. For example, picId 42 is stored as "42",
        // and remove drops the first "42" in the list.
        if (isChecked) {
            photosAdapter.selectedIds.add(bean.getPicId() + "");
            Log.i("tag", position + "true");
        } else {
            photosAdapter.selectedIds.remove(bean.getPicId() + "");
            Log.i("tag", position + "false");
        }
    }
}
