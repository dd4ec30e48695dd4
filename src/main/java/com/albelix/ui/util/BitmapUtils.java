/*
 * Decodes image files at reduced size: a bounds-only pass reads the dimensions,
 * calculateInSampleSize turns them into a subsampling factor, and a second pass decodes with it.
 */
package com.albelix.ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			// Takes the smaller ratio so neither side drops far below the request; e.g. 1080 wide
			// by 1920 high against 480 by 800 gives round(2.25)=2 and round(2.4)=2, so 2.
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}
	public static Bitmap decodeSampledBitmap(String path){

		final BitmapFactory.Options options = new BitmapFactory.Options();
	    options.inJustDecodeBounds = true;
	    // With inJustDecodeBounds set this returns no bitmap and only fills outWidth and
	    // outHeight.
	    BitmapFactory.decodeFile(path, options);
	    final int REQUIRED_WIDTH = 480;
	    final int REQUIRED_HEIGHT = 800;
		options.inSampleSize = calculateInSampleSize(options, REQUIRED_WIDTH, REQUIRED_HEIGHT);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}
}
