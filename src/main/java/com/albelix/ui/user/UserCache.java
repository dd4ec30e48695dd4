/*
 * Keeps the logged-in user. getUser prefers the user held by BaseApplication and otherwise
 * rebuilds it from the "userjson" string that saveUserJson writes to PrefsStore. hasUser and isVip
 * read PrefsStore on every call.
 */
package com.albelix.ui.user;

import android.content.Context;
import android.text.TextUtils;

import com.albelix.ui.BaseApplication;
import com.albelix.ui.dao.User;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.PrefsStore;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户缓存;
 */
public class UserCache {
	private Context context;
	private static UserCache instance;

	private ArrayList<Object> cache = new ArrayList<Object>();

	private UserCache(Context context) {
		this.context = context;
	}

	/**
	 * The first context passed in creates the single instance; later calls ignore their argument.
	 */
	public static UserCache getInstance(Context context) {
		if (instance == null) {
			instance = new UserCache(context);
		}
		return instance;
	}

	public User getUser() {
		User user = BaseApplication.getInstance().getCurrentUser();
		if (user == null) {
			String userjson = PrefsStore.getInstance(context).getString("userjson");
			if (!TextUtils.isEmpty(userjson)) {
				user = JsonUtils.fromJson(userjson, User.class);
				// Storing the parsed user lets later calls return it without reading preferences
				// again.
				BaseApplication.getInstance().setUser(user);
			}
		}
		return user;
	}

	/**
	 * 存储用户json
	 */
	public synchronized void saveUserJson(String userjson) {
		PrefsStore.getInstance(context).putString2("userjson", userjson);
	}
	
	/**
	 * 用户是否登录
	 */
	public boolean hasUser() {
		// Only the stored JSON is checked, so a user set in BaseApplication without saveUserJson
		// does not count.
		String userjson = PrefsStore.getInstance(context).getString("userjson");
		if (!TextUtils.isEmpty(userjson)) {
			User user = JsonUtils.fromJson(userjson, User.class);
			if(user != null){
				return true;
			}
		}
		return false;
	}

	/**
	 * 是否是会员
	 */
	public boolean isVip() {
		String isVip = PrefsStore.getInstance(context).getString("isVip");
		boolean is_vip = false;
		if (!TextUtils.isEmpty(isVip)) {
			try {
				// For example, {"is_vip":1} gives true and {"is_vip":0} gives false. A missing key
				// or bad JSON throws and leaves the result false.
				is_vip = new JSONObject(isVip).getInt("is_vip") == 1 ? true : false;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return is_vip;
	}
}
