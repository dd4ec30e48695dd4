package com.albelix.ui;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.GlideModule;

/**
 * The app's Glide setup, found through the manifest's meta-data: the disk cache lives in the internal
 * cache directory's image_cache folder, which the settings screen measures.
 */
public class GlideConfiguration implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // DEFAULT_DISK_CACHE_SIZE caps the folder. Glide evicts the least recently used entries
        // once it is full.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "image_cache",
                DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE));
    }

    /**
     * No custom loaders are added, so URLs and file paths go through Glide's defaults.
     */
    @Override
    public void registerComponents(Context context, Glide glide) {
    }
}
