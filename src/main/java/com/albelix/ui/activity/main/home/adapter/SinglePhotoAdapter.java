/*
 * Binds each PhotosBean to a cell that shows only its picture, loaded by Glide from the bean's
 * path with the empty-head drawable as placeholder. Unlike PhotosAdapter, it keeps no edit mode or
 * selection.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.albelix.ui.R;
import com.albelix.ui.dao.PhotosBean;

public class SinglePhotoAdapter extends BGARecyclerViewAdapter<PhotosBean> {
    public SinglePhotoAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, PhotosBean model) {
        ImageView imageView = (ImageView) helper.getView(R.id.idPicIv);
        // Every bind starts a new load, so a recycled cell shows the placeholder until this row's
        // picture arrives.
        Glide.with(mContext)
                .load(model.getPicPath())
                .placeholder(R.drawable.empty_head)
                .into(imageView);
    }

}
