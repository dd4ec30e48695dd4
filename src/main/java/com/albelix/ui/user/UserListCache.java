/*
 * Stores and reloads two user lists in PrefsStore: a country-wide list under "countryuserlist" and
 * a same-city list under "cityuserlist". Each save writes the raw JSON string unchanged. Each get
 * parses that string, takes its "data" array and turns each element into a Consumer through
 * Consumer.parseJson.
 */
package com.albelix.ui.user;

import android.content.Context;
import android.text.TextUtils;

import com.albelix.ui.dao.Consumer;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户附近列表缓存
 */
public class UserListCache {
	/**
	 * 全国用户
	 * @param context 上下文
	 */
	public static List<Consumer> getCountryUsers(Context context) {
		List<Consumer> list = null;
		String userlist = PrefsStore.getInstance(context).getString("countryuserlist");
		// When no list has been saved, the result is null rather than an empty list, so callers
		// must check for null.
		if (TextUtils.isEmpty(userlist)) {
			return null;
		}
		JSONObject o = null;
		// A parse failure is only logged; o stays null and the loop below depends on how
		// JsonUtils treats a null object.
		try {
			o = new JSONObject(userlist);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONArray arr = JsonUtils.getJSONArray(o, "data");
		// An empty "data" array gives an empty list.
		list = new ArrayList<Consumer>();
		for (int i = 0; i < arr.length(); i++) {
			JSONObject consumerjson = JsonUtils.getJSONObjectFromArray(arr, i);
			Consumer consumer = new Consumer();
			// Consumer fills its own fields from the element, and entries keep the array's order.
			consumer.parseJson(consumerjson);
			list.add(consumer);
		}
		return list;
	}
	
	/**
	 * 全国用户
	 * @param context 上下文
	 */
	public static void saveCountryUsers(String userjson,Context context) {
		// The getter expects this string to be a JSON object that holds a "data" array.
		PrefsStore.getInstance(context).putString2("countryuserlist", userjson);
	}

	/**
	 * 同城用户
	 * @param context  上下文
	 */
	public static List<Consumer> getCityUsers(Context context) {
		// Follows the same steps as getCountryUsers, but reads the "cityuserlist" key.
		List<Consumer> list = null;
		String userlist = PrefsStore.getInstance(context).getString("cityuserlist");
		if (TextUtils.isEmpty(userlist)) {
			return null;
		}
		JSONObject o = null;
		try {
			o = new JSONObject(userlist);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONArray arr = JsonUtils.getJSONArray(o, "data");
		list = new ArrayList<Consumer>();
		for (int i = 0; i < arr.length(); i++) {
			JSONObject consumerjson = JsonUtils.getJSONObjectFromArray(arr, i);
			Consumer consumer = new Consumer();
			consumer.parseJson(consumerjson);
			list.add(consumer);
		}
		return list;
	}

	/**
	 * 同城用户
	 * @param context 上下文
	 */
	public static void saveCityUsers(String userjson,Context context) {
		PrefsStore.getInstance(context).putString2("cityuserlist", userjson);
	}

}
