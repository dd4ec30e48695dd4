package com.albelix.ui.activity.main.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.e;
import cn.bingoogolapple.androidcommon.adapter.g;

import com.bumptech.glide.Glide;
import com.albelix.ui.R;
import com.albelix.ui.dao.PhotosBean;

/**
 * Grid of pictures only, with the empty head drawable shown while loading or on failure.
 */
public class SinglePhotoAdapter extends e<PhotosBean> {
    public SinglePhotoAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void a(g helper, int position, PhotosBean model) {
        ImageView imageView = (ImageView) helper.a(R.id.idPicIv);
        Glide.with(b)
                .load(model.getPicPath())
                .placeholder(R.drawable.empty_head)
                .into(imageView);
    }

}
