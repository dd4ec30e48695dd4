/*
 * Clears Glide's disk cache for the manager's context on whatever thread runs it;
 * ImageCacheManager starts it on a new thread when called from the main thread.
 */
package com.albelix.ui.util;

import com.bumptech.glide.Glide;

class CacheClearTask implements Runnable {

  final ImageCacheManager cacheManager;
  CacheClearTask(ImageCacheManager cacheManager) {
    this.cacheManager = cacheManager;
  }
  @Override
  public void run() {
    Glide.get(cacheManager.context).clearDiskCache();

  }

}
