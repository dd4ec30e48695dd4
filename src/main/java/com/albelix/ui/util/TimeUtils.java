/*
 * Formats a millisecond timestamp as Chinese relative time from the current clock, using whole
 * seconds, 30-day months and 360-day years.
 */
package com.albelix.ui.util;

public class TimeUtils {
	public static String getRelativeTime(long targetTime){
		String st = "刚刚";
		long targetSecond = targetTime / 1000;
		long curSecond = System.currentTimeMillis() / 1000;
		long diff = curSecond - targetSecond;
		// A future time gives a negative diff and keeps the default just-now text; e.g. diff 7200
		// gives "2小时前".
		if(diff < 60 && diff >= 0){
			st = "刚刚";
		} else if(diff >= 60 && diff < 60 * 60){
			st = diff / 60 + "分钟前";
		} else if(diff >= 60*60 && diff < 60*60*24){
			st = diff / 3600 + "小时前";
		} else if(diff >= 60*60*24 && diff < 60*60*24*30){
			st = diff / 3600 / 24 + "天前";
		} else if(diff >= 60*60*24*30 && diff < 60*60*24*30*12){
			st = diff / 3600 / 24 / 30 + "个月前";
		} else if(diff >= 60*60*24*30*12){
			st = diff / 3600 / 24/ 30 / 12 + "年前";
		}
		return st;
	}
}
