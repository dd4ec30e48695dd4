/*
 * Holds one profile record as a flat set of string attributes plus the imgs string list. It is
 * filled either field by field through the setters or in one pass by parseJson, which reads each
 * field from the JSON key spelled exactly like it. Every string starts as the empty string and
 * imgs starts as an empty list, so a fresh instance returns no nulls from its getters. That stays
 * true until a setter or JsonUtils hands one in. parseJson also turns imgs text holding a JSON
 * array, possibly backslash-escaped, into separate list entries.
 */
package com.albelix.ui.dao;

import android.text.TextUtils;

import com.albelix.ui.util.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Consumer implements Serializable{
	/**
	 * Each string field here is assigned in parseJson from the JSON key with the same spelling,
	 * case included.
	 */
	private String aid = "";
	private String nickname = "";
	private String city = "";
	private String area = "";
	private String age = "";
	private String detail_avatar = "";
	private String high = "";
	private String income = "";
	private String marry = "";
	private String xingzuo = "";
	private String cuid = "";
	private String gender = "";
	private String avatar = "";
	/**
	 * This capitalized is_Follow and the lowercase is_follow declared further down are separate
	 * fields. JSON keys are case-sensitive, so each is read from its own key and has its own
	 * getter and setter.
	 */
	private String is_Follow = "";
	private String kf = "";
	private String photos = "";
	private String mudi = "";
	private String guannian = "";
	private String jianmian = "";
	private String aiai = "";
	private String xueli = "";
	private String job = "";
	private String birthday = "";
	private String zheng_age = "";
	private String zheng_city = "";
	private String zheng_high = "";
	private String zheng_xueli = "";
	private String zheng_income = "";
	private String weight = "";
	private String follow = "";

	/**
	 * imgs is the only collection. parseJson appends to it, while setImgs replaces the whole list
	 * reference.
	 */
	private ArrayList<String> imgs = new ArrayList<>();
	private String sex = "";
	private String mobile = "";
	private String qq = "";
	private String wx = "";
	private String distance = "";
	private String is_vip = "";
	private String last_login = "";
	/**
	 * Filled only from the lowercase key is_follow and never touched by the is_Follow key above.
	 */
	private String is_follow = "";

	/**
	 * No value is converted or checked. For example, age keeps exactly the text the JSON or a
	 * setter gave it, and an empty string means the value was never set.
	 */
	public String getAge() {
		return age;
	}

	public String getAiai() {
		return aiai;
	}

	public String getAid() {
		return aid;
	}

	public String getArea() {
		return area;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getCity() {
		return city;
	}

	public String getCuid() {
		return cuid;
	}

	public String getDetail_avatar() {
		return detail_avatar;
	}

	public String getDistance() {
		return distance;
	}

	public String getFollow() {
		return follow;
	}

	public String getGender() {
		return gender;
	}

	public String getGuannian() {
		return guannian;
	}

	public String getHigh() {
		return high;
	}

	/**
	 * Returns the live list rather than a copy, so a caller that adds or removes entries changes
	 * this object's state directly.
	 */
	public ArrayList<String> getImgs() {
		return imgs;
	}

	public String getIncome() {
		return income;
	}

	/**
	 * Reads the capitalized field; getIs_follow below reads the distinct lowercase one.
	 */
	public String getIs_Follow() {
		return is_Follow;
	}

	public String getIs_follow() {
		return is_follow;
	}

	public String getIs_vip() {
		return is_vip;
	}

	public String getJianmian() {
		return jianmian;
	}

	public String getJob() {
		return job;
	}

	public String getKf() {
		return kf;
	}

	public String getLast_login() {
		return last_login;
	}

	public String getMarry() {
		return marry;
	}

	public String getMobile() {
		return mobile;
	}

	public String getMudi() {
		return mudi;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPhotos() {
		return photos;
	}

	public String getQq() {
		return qq;
	}

	public String getSex() {
		return sex;
	}

	public String getWeight() {
		return weight;
	}

	public String getWx() {
		return wx;
	}

	public String getXingzuo() {
		return xingzuo;
	}

	public String getXueli() {
		return xueli;
	}

	public String getZheng_age() {
		return zheng_age;
	}

	public String getZheng_city() {
		return zheng_city;
	}

	public String getZheng_high() {
		return zheng_high;
	}

	public String getZheng_income() {
		return zheng_income;
	}

	public String getZheng_xueli() {
		return zheng_xueli;
	}

	/**
	 * Overwrites every scalar field from the object, with each value taken from
	 * JsonUtils.getString. imgs is appended to, not replaced, so calling this twice on one
	 * instance duplicates the images. A null object leaves everything unchanged.
	 */
	public void parseJson(JSONObject object) {
		if(object != null){
			// Each key is read on its own, so an absent key affects only its own field, which then
			// holds whatever JsonUtils.getString returns for a missing key.
			is_follow = JsonUtils.getString(object, "is_follow");
			aid = JsonUtils.getString(object, "aid");
			nickname = JsonUtils.getString(object, "nickname");
			city = JsonUtils.getString(object, "city");
			area = JsonUtils.getString(object, "area");
			age = JsonUtils.getString(object, "age");
			detail_avatar = JsonUtils.getString(object, "detail_avatar");
			high = JsonUtils.getString(object, "high");
			income = JsonUtils.getString(object, "income");
			marry = JsonUtils.getString(object, "marry");
			xingzuo = JsonUtils.getString(object, "xingzuo");
			cuid = JsonUtils.getString(object, "cuid");
			gender = JsonUtils.getString(object, "gender");
			avatar = JsonUtils.getString(object, "avatar");
			is_Follow = JsonUtils.getString(object, "is_Follow");
			kf = JsonUtils.getString(object, "kf");
			photos = JsonUtils.getString(object, "photos");
			mudi = JsonUtils.getString(object, "mudi");
			guannian = JsonUtils.getString(object, "guannian");
			jianmian = JsonUtils.getString(object, "jianmian");
			aiai = JsonUtils.getString(object, "aiai");
			xueli = JsonUtils.getString(object, "xueli");
			job = JsonUtils.getString(object, "job");
			birthday = JsonUtils.getString(object, "birthday");
			zheng_age = JsonUtils.getString(object, "zheng_age");
			zheng_city = JsonUtils.getString(object, "zheng_city");
			zheng_high = JsonUtils.getString(object, "zheng_high");
			zheng_xueli = JsonUtils.getString(object, "zheng_xueli");
			zheng_income = JsonUtils.getString(object, "zheng_income");
			weight = JsonUtils.getString(object, "weight");
			follow = JsonUtils.getString(object, "follow");
			sex = JsonUtils.getString(object, "sex");
			mobile = JsonUtils.getString(object, "mobile");
			qq = JsonUtils.getString(object, "qq");
			wx = JsonUtils.getString(object, "wx");
			distance = JsonUtils.getString(object, "distance");
			is_vip = JsonUtils.getString(object, "is_vip");
			last_login = JsonUtils.getString(object, "last_login");

			// The imgs value is fetched as plain text and only then parsed as a JSON array.
			String imgsStr = JsonUtils.getString(object, "imgs");
			// Every backslash is stripped, so the escaped text [\"a.jpg\"] becomes ["a.jpg"] and
			// can parse. The isEmpty test, which is true for null, keeps contains from running on
			// a null string.
			if(!TextUtils.isEmpty(imgsStr) && imgsStr.contains("\\")){
				imgsStr = imgsStr.replaceAll("\\\\","");
			}
			try {
				// An empty string, or any text that is not a JSON array, throws JSONException
				// here; the exception is caught below.
				JSONArray imgsJson = new JSONArray(imgsStr);;
				for(int i = 0; i < imgsJson.length(); i++){
					String img = imgsJson.getString(i);
					// Empty entries are skipped: an array holding "" and "x" adds only "x".
					if (!TextUtils.isEmpty(img)){
						imgs.add(img);
					}
				}
			} catch (JSONException e) {
				// The failure is only printed. The scalar fields assigned above stay set either
				// way, so a bad imgs value never blocks the rest of the record.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Setters store the argument as given, null included, replacing the empty-string default.
	 */
	public void setAge(String age) {
		this.age = age;
	}

	public void setAiai(String aiai) {
		this.aiai = aiai;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCuid(String cuid) {
		this.cuid = cuid;
	}

	public void setDetail_avatar(String detail_avatar) {
		this.detail_avatar = detail_avatar;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setFollow(String follow) {
		this.follow = follow;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setGuannian(String guannian) {
		this.guannian = guannian;
	}

	public void setHigh(String high) {
		this.high = high;
	}

	/**
	 * Keeps the caller's own list object, so a later parseJson appends into that same list and the
	 * caller sees the additions.
	 */
	public void setImgs(ArrayList<String> imgs) {
		this.imgs = imgs;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public void setIs_Follow(String is_Follow) {
		this.is_Follow = is_Follow;
	}

	public void setIs_follow(String is_follow) {
		this.is_follow = is_follow;
	}

	public void setIs_vip(String is_vip) {
		this.is_vip = is_vip;
	}

	public void setJianmian(String jianmian) {
		this.jianmian = jianmian;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setKf(String kf) {
		this.kf = kf;
	}

	public void setLast_login(String last_login) {
		this.last_login = last_login;
	}

	public void setMarry(String marry) {
		this.marry = marry;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMudi(String mudi) {
		this.mudi = mudi;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPhotos(String photos) {
		this.photos = photos;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public void setWx(String wx) {
		this.wx = wx;
	}

	public void setXingzuo(String xingzuo) {
		this.xingzuo = xingzuo;
	}

	public void setXueli(String xueli) {
		this.xueli = xueli;
	}

	public void setZheng_age(String zheng_age) {
		this.zheng_age = zheng_age;
	}

	public void setZheng_city(String zheng_city) {
		this.zheng_city = zheng_city;
	}

	public void setZheng_high(String zheng_high) {
		this.zheng_high = zheng_high;
	}

	public void setZheng_income(String zheng_income) {
		this.zheng_income = zheng_income;
	}

	public void setZheng_xueli(String zheng_xueli) {
		this.zheng_xueli = zheng_xueli;
	}

	@Override
	public String toString() {
		// Prints each field as name='value' in declaration order up to last_login. imgs appears in
		// ArrayList form such as [a, b]. The lowercase is_follow is not part of the output.
		return "Consumer{" +
				"aid='" + aid + '\'' +
				", nickname='" + nickname + '\'' +
				", city='" + city + '\'' +
				", area='" + area + '\'' +
				", age='" + age + '\'' +
				", detail_avatar='" + detail_avatar + '\'' +
				", high='" + high + '\'' +
				", income='" + income + '\'' +
				", marry='" + marry + '\'' +
				", xingzuo='" + xingzuo + '\'' +
				", cuid='" + cuid + '\'' +
				", gender='" + gender + '\'' +
				", avatar='" + avatar + '\'' +
				", is_Follow='" + is_Follow + '\'' +
				", kf='" + kf + '\'' +
				", photos='" + photos + '\'' +
				", mudi='" + mudi + '\'' +
				", guannian='" + guannian + '\'' +
				", jianmian='" + jianmian + '\'' +
				", aiai='" + aiai + '\'' +
				", xueli='" + xueli + '\'' +
				", job='" + job + '\'' +
				", birthday='" + birthday + '\'' +
				", zheng_age='" + zheng_age + '\'' +
				", zheng_city='" + zheng_city + '\'' +
				", zheng_high='" + zheng_high + '\'' +
				", zheng_xueli='" + zheng_xueli + '\'' +
				", zheng_income='" + zheng_income + '\'' +
				", weight='" + weight + '\'' +
				", follow='" + follow + '\'' +
				", imgs=" + imgs +
				", sex='" + sex + '\'' +
				", mobile='" + mobile + '\'' +
				", qq='" + qq + '\'' +
				", wx='" + wx + '\'' +
				", distance='" + distance + '\'' +
				", is_vip='" + is_vip + '\'' +
				", last_login='" + last_login + '\'' +
				'}';
	}
}
