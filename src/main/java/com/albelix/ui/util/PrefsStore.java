/*
 * Process-wide wrapper over the private SharedPreferences file "TCSA". The first context passed to
 * getInstance creates it, and contexts passed later are ignored.
 */
package com.albelix.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
	private static PrefsStore instance = null;
	private SharedPreferences prefs = null;
	
	public PrefsStore(Context context) {
		prefs = context.getSharedPreferences("TCSA", Context.MODE_PRIVATE);
	}

	public static PrefsStore getInstance(Context context) {
		if (instance == null) {
			instance = new PrefsStore(context);
		}
		return instance;
	}
	
	/**
	 * Missing keys read as "" here and as -1 in getLong.
	 */
	public String getString(String key){
		return prefs.getString(key, "");
	}
	
	public void clearAll(){
		prefs.edit().clear().commit();
	}
	
	/**
	 * The ...2 writers use commit, which writes to disk synchronously before returning.
	 */
	public void putLong2(String key, long value){
		prefs.edit().putLong(key, value).commit();
	}

	public void putString2(String key, String value){
		prefs.edit().putString(key, value).commit();
	}
	
	public long getLong(String key){
		return prefs.getLong(key, -1);
	}
}
