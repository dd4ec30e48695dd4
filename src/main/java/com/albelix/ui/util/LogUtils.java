/*
 * Debug logging gate: both log overloads write to logcat at debug level only while debugEnabled is
 * true, which starts false; the one-argument form uses the fixed tag jiaoyou.
 */
package com.albelix.ui.util;

import android.util.Log;

import java.text.SimpleDateFormat;

public class LogUtils {
	public static boolean debugEnabled = false;
	public static String LOG_FILE_NAME = "_Count_Log.txt";
	public static SimpleDateFormat timeFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss:SSS");
	public static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd");

	private static String defaultText = "";

	public static long lastTime = 0;

	public static void log(String message) {		
		if (debugEnabled)
			Log.d("jiaoyou", message);

	}

	public static void log(String tag, String message) {
		if (debugEnabled)
			Log.d(tag, message);
	}
}
