/*
 * Static JSON helpers: Gson for whole beans, and org.json readers that log each lookup and return
 * a default instead of throwing.
 */
package com.albelix.ui.util;

import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON to bean and back with Gson, plus org.json readers.
 */
public class JsonUtils {

	private static final Gson gson = new Gson();

	public static <T> T fromJson(String json, Class<T> type) {
		return gson.fromJson(json, type);
	}

	public static String toJson(Object object) {
		return gson.toJson(object);
	}

	public static JSONObject parseActionArray(JSONArray jsonArray, int index) {
		return getJSONObjectFromArray(jsonArray, index);
	}

	/**
	 * Returns "" when the object is null, the key is missing, or the value is empty. org.json
	 * turns numbers and booleans into their text, so 5 comes back as "5".
	 */
	public static String getString(JSONObject jsonObject, String key) {
		String ret = "";
		if (jsonObject != null) {
			try {
				ret = jsonObject.getString(key);
				LogUtils.log("JsonUtils.getString ok: key: " + key + " ret: "
						+ ret);

				if (TextUtils.isEmpty(ret))
					return "";

			} catch (JSONException e) {
				LogUtils.log("JsonUtils.getString err: " + key);
			}
		}
		return ret;
	}

	/**
	 * Returns null when the index is out of range or when the element there is not an object, such
	 * as a string or a nested array.
	 */
	public static JSONObject getJSONObjectFromArray(JSONArray jsonArray,
			int index) {
		JSONObject jsonObject = null;
		try {
			Object jo = jsonArray.get(index);
			if (jo instanceof JSONObject) {
				jsonObject = (JSONObject) jo;
			}
		} catch (JSONException e) {
			LogUtils.log("JsonUtils.parseActionArray err: ");
		}

		return jsonObject;
	}

	/**
	 * Returns 0 when the object is null or the key is missing or not numeric, so a stored 0 and a
	 * missing key look the same. A numeric string such as "7" is coerced to 7.
	 */
	public static int getInt(JSONObject jsonObject, String key) {

		int ret = 0;
		if (jsonObject != null) {
			try {
				ret = jsonObject.getInt(key);
				LogUtils.log("JsonUtils.getInt ok: key: " + key + " ret: "
						+ ret);

			} catch (JSONException e) {
				LogUtils.log("JsonUtils.getInt err: " + key);
			}
		}
		return ret;
	}

	public static JSONObject getJSONObject(JSONObject jsonObject, String key) {
		JSONObject subJsonObject = null;
		if (jsonObject != null) {
			try {
				subJsonObject = jsonObject.getJSONObject(key);
			} catch (JSONException e) {

				LogUtils.log("JsonUtils.getJSONObject err: " + key);
			}
		}
		return subJsonObject;
	}
	/**
	 * A missing key or a non-array value yields a new empty array, so callers can iterate without
	 * a null check.
	 */
	public static JSONArray getJSONArray(JSONObject jsonObject,String key) {
		JSONArray jsonArray = new JSONArray();
		try {
			jsonArray = jsonObject.getJSONArray(key);
		} catch (JSONException e) {
			e.printStackTrace();
			LogUtils.log("JsonUtils.getJSONArray err: " + key);
		}
		return jsonArray;
	}
}
