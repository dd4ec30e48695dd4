/*
 * Manages image caches: it clears Glide's disk and memory caches on the threads each call needs,
 * deletes an image_cache folder under the external cache dir, and measures and formats an
 * image_cache folder under the internal cache dir. getInstance keeps one shared manager, built
 * with the first context passed.
 */
package com.albelix.ui.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class ImageCacheManager {
	
	
	private static ImageCacheManager instance;
	Context context;
	private String cacheDir;
	public ImageCacheManager(Context context){
		this.context = context;
		cacheDir = context.getExternalCacheDir()+"/image_cache";
	}
	 
	public static ImageCacheManager getInstance(Context context){
		if(instance == null){
			instance = new ImageCacheManager(context);
		}
		
		return instance;
	}
	
	/**
	 * Divides by 1024 per unit and stops at the first unit below 1024, rounding half up to two
	 * places; e.g. 1536 gives "1.50KB", while 500 gives "500.0Byte" from the raw double.
	 */
	public static String formatSize(double size) {
		double kiloByte = size / 1024;
		String result = "";
		if (kiloByte < 1) {
			result = size + "Byte";
			return result;
		}
		double megaByte = kiloByte / 1024;
		if (megaByte < 1) {
			BigDecimal decimal = new BigDecimal(Double.toString(kiloByte));
			result = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
			return result;
		}
		double gigaByte = megaByte / 1024;
		if (gigaByte < 1) {
			BigDecimal decimal = new BigDecimal(Double.toString(megaByte));
			result = decimal.setScale(2, BigDecimal.ROUND_HALF_UP)
					.toPlainString() + "MB";
			return result;
		}
		double teraBytes = gigaByte / 1024;
		if (teraBytes < 1) {
			BigDecimal decimal = new BigDecimal(Double.toString(gigaByte));
			result = decimal.setScale(2, BigDecimal.ROUND_HALF_UP)
					.toPlainString() + "GB";
			return result;
		}
		BigDecimal decimal = new BigDecimal(teraBytes);
		return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
				+ "TB";
	}

	//取得文件夹大小
	public long getFolderSize(File file) throws Exception {
		long size = 0;
		try {
			// If listFiles returns null the loop throws, the catch logs it and the size summed so
			// far is returned; a failing subfolder only drops that subfolder.
			File[] fileList = file.listFiles();
			for (File aFileList : fileList) {
				// 如果下面还有文件
				if (aFileList.isDirectory()) {
					size = size + getFolderSize(aFileList);
				} else {
					size = size + aFileList.length();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}
	public void clearDiskCache(){
		try {
			// Glide requires disk cache clearing off the main thread, so from the main thread the
			// work moves to a new thread and this call returns before it finishes.
			if (Looper.myLooper() == Looper.getMainLooper()) {
				// 主线程上改在后台线程清理磁盘缓存
				Thread clearThread = new Thread(new CacheClearTask(this));
				clearThread.start();
			} else {
				Glide.get(context).clearDiskCache();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void deleteFile(String path, boolean selfRm) {
		if (TextUtils.isEmpty(path)) {
			return;
		}
		try {
			
			File f = new File(path);
			if (f.isDirectory()) {
				File[] files = f.listFiles();
				for (int i = 0; i < files.length; i++) {
					File file = files[i];
					// Children are always removed with selfRm true, so selfRm false empties a
					// directory but keeps it.
					deleteFile(file.getAbsolutePath(), true);
				}
			}
			if (selfRm) {
				if (f.isDirectory()) {
					// A directory is deleted only once empty, so one undeletable child keeps its
					// parent.
					if (f.listFiles().length == 0) {
						f.delete();
					}
				} else {
					f.delete();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void clearMemoryCache(){
		try {
			// Glide clears memory only on the main thread; from any other thread this does
			// nothing.
			if (Looper.myLooper() == Looper.getMainLooper()) {
				Glide.get(context).clearMemory();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void clearAllCache(){
		clearDiskCache();
		clearMemoryCache();
		// The disk clearing above may still be running on its own thread when this deletion
		// starts.
		deleteFile(cacheDir, true);
	}
    public String getCacheSize(){
    	String cacheSize = "";
		try {
			long fileSize = getFolderSize(new File(context.getCacheDir()+"/image_cache"));
			cacheSize = formatSize(fileSize);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cacheSize;
    }
}
