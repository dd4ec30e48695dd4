/*
 * Caches the telephony device id in a static field after the first successful lookup.
 */
package com.albelix.ui.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceUtils {
	private static String deviceId = "";
	public static String getDeviceId(Context context){
		// A null or empty cached value triggers a new lookup; with a null context the empty string
		// is returned.
		if(TextUtils.isEmpty(deviceId)){
			if(context !=null){
				TelephonyManager tm = 
						(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE); 
				deviceId = tm.getDeviceId();
			}
		}
		return deviceId;
	}
}
