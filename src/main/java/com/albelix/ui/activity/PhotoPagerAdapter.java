/*
 * Feeds PhotoViewUserActivity's ViewPager. The pager asks for the page count, creates pages near
 * the current one through instantiateItem, and drops them through destroyItem. The returned
 * ImageView itself serves as the page key.
 */
package com.albelix.ui.activity;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albelix.ui.dao.PhotosBean;

import java.util.List;

/** One full-screen ImageView per photo, loaded with Glide when its page is created. */
class PhotoPagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<PhotosBean> pics;

    PhotoPagerAdapter(Activity activity, List<PhotosBean> pics) {
        this.activity = activity;
        this.pics = pics;
    }

    @Override
    public int getCount() {
        // The list must not be null, and its size is the page count.
        return pics.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView photoView = new ImageView(activity);
        // DiskCacheStrategy.ALL keeps both the source and the resized image in Glide's disk cache,
        // so swiping back to a page loads it from disk.
        Glide.with(activity).load(pics.get(position).getPicPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(photoView);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView returned by instantiateItem, so removing it undoes the addView
        // there.
        container.removeView((View) object);
    }
}
