package com.albelix.ui.util;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON to bean and back with Gson, plus the org.json readers of JsonUtils2.
 */
public class JsonUtils extends JsonUtils2 {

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
}
