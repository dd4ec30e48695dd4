/*
 * Mutable data holder for one user record, with a String field and a matching getter and setter
 * for each value. There is no validation, no constructor besides the default, and no equals or
 * hashCode override, so two instances with equal values are still different objects. Values that
 * look numeric, such as age, height, weight, money and the q_ bounds, are kept as text. Callers
 * convert them themselves, for example with CommonUtils.parseIntSafe, which turns null, empty or
 * non-numeric text into 0.
 */
package com.albelix.ui.dao;

/**
 * No field has an initialiser and no constructor assigns them, so every getter returns null until
 * its setter has been called.
 */
public class User {

private String aboutme;
/**
 * Stored as text like every other field, so a malformed value goes unnoticed until some caller
 * tries to parse it.
 */
private String addtime;
/**
 * Kept as a String: CommonUtils.parseIntSafe(getAge()) gives 27 for "27", and 0 for null, "" or
 * "27y", so 0 cannot be told apart from a missing age.
 */
private String age;
private String avatar;
private String birthday;
private String city;
private String constellation;
private String domicile;
private String edu;
private String follow;
/**
 * Same text storage as age; "170.5" survives parseDoubleSafe as 170.5 but becomes 0 through
 * parseIntSafe.
 */
private String height;
private String hi;
private String imgs;
private String income;
private String ip;
private String job;
private String marry;
private String mobile;
private String money;
private String name;
private String openid;
private String plat;
private String province;
/**
 * The min and max pair are independent strings, and nothing here checks that q_age_min does not
 * exceed q_age_max; any ordering rule belongs to the code that reads them.
 */
private String q_age_max;
private String q_age_min;
private String q_edu;
/**
 * Same as the age pair: the two height bounds are stored separately with no range or ordering
 * check.
 */
private String q_height_max;
private String q_height_min;
private String q_income;
private String q_r_city;
private String q_r_province;
private String qq_id;
private String sex;
private String source;
private String token;
private String uid;
private String unionid;
private String updatetime;
/**
 * The underscore carries into the accessor names getWechat_id and setWechat_id, as it does for
 * qq_id and each q_ field, so callers must use those exact spellings.
 */
private String wechat_id;
private String weight;

/**
 * Each accessor below reads or replaces exactly one field with no checks; null and "" are stored
 * as given and come back unchanged.
 */
public String getAboutme() {
    return aboutme;
}

public void setAboutme(String aboutme) {
    this.aboutme = aboutme;
}

public String getAddtime() {
    return addtime;
}

public void setAddtime(String addtime) {
    this.addtime = addtime;
}

public String getAge() {
    return age;
}

public void setAge(String age) {
    this.age = age;
}

public String getAvatar() {
    return avatar;
}

public void setAvatar(String avatar) {
    this.avatar = avatar;
}

public String getBirthday() {
    return birthday;
}

public void setBirthday(String birthday) {
    this.birthday = birthday;
}

public String getCity() {
    return city;
}

public void setCity(String city) {
    this.city = city;
}

public String getConstellation() {
    return constellation;
}

public void setConstellation(String constellation) {
    this.constellation = constellation;
}

public String getDomicile() {
    return domicile;
}

public void setDomicile(String domicile) {
    this.domicile = domicile;
}

public String getEdu() {
    return edu;
}

public void setEdu(String edu) {
    this.edu = edu;
}

public String getFollow() {
    return follow;
}

public void setFollow(String follow) {
    this.follow = follow;
}

public String getHeight() {
    return height;
}

public void setHeight(String height) {
    this.height = height;
}

public String getHi() {
    return hi;
}

public void setHi(String hi) {
    this.hi = hi;
}

public String getImgs() {
    return imgs;
}

public void setImgs(String imgs) {
    this.imgs = imgs;
}

public String getIncome() {
    return income;
}

public void setIncome(String income) {
    this.income = income;
}

public String getIp() {
    return ip;
}

public void setIp(String ip) {
    this.ip = ip;
}

public String getJob() {
    return job;
}

public void setJob(String job) {
    this.job = job;
}

public String getMarry() {
    return marry;
}

public void setMarry(String marry) {
    this.marry = marry;
}

public String getMobile() {
    return mobile;
}

public void setMobile(String mobile) {
    this.mobile = mobile;
}

public String getMoney() {
    return money;
}

public void setMoney(String money) {
    this.money = money;
}

public String getName() {
    return name;
}

public void setName(String name) {
    this.name = name;
}

public String getOpenid() {
    return openid;
}

public void setOpenid(String openid) {
    this.openid = openid;
}

public String getPlat() {
    return plat;
}

public void setPlat(String plat) {
    this.plat = plat;
}

public String getProvince() {
    return province;
}

public void setProvince(String province) {
    this.province = province;
}

/**
 * Returned as raw text; a caller comparing it with q_age_min has to parse both first, or "9" will
 * sort after "10" as a string.
 */
public String getQ_age_max() {
    return q_age_max;
}

public void setQ_age_max(String q_age_max) {
    this.q_age_max = q_age_max;
}

public String getQ_age_min() {
    return q_age_min;
}

public void setQ_age_min(String q_age_min) {
    this.q_age_min = q_age_min;
}

public String getQ_edu() {
    return q_edu;
}

public void setQ_edu(String q_edu) {
    this.q_edu = q_edu;
}

public String getQ_height_max() {
    return q_height_max;
}

public void setQ_height_max(String q_height_max) {
    this.q_height_max = q_height_max;
}

public String getQ_height_min() {
    return q_height_min;
}

public void setQ_height_min(String q_height_min) {
    this.q_height_min = q_height_min;
}

public String getQ_income() {
    return q_income;
}

public void setQ_income(String q_income) {
    this.q_income = q_income;
}

public String getQ_r_city() {
    return q_r_city;
}

public void setQ_r_city(String q_r_city) {
    this.q_r_city = q_r_city;
}

public String getQ_r_province() {
    return q_r_province;
}

public void setQ_r_province(String q_r_province) {
    this.q_r_province = q_r_province;
}

public String getQq_id() {
    return qq_id;
}

public void setQq_id(String qq_id) {
    this.qq_id = qq_id;
}

public String getSex() {
    return sex;
}

public void setSex(String sex) {
    this.sex = sex;
}

public String getSource() {
    return source;
}

public void setSource(String source) {
    this.source = source;
}

public String getToken() {
    return token;
}

public void setToken(String token) {
    this.token = token;
}

/**
 * Plain text identifier with no format check; an empty string is accepted the same way as any
 * other value.
 */
public String getUid() {
    return uid;
}

public void setUid(String uid) {
    this.uid = uid;
}

public String getUnionid() {
    return unionid;
}

public void setUnionid(String unionid) {
    this.unionid = unionid;
}

public String getUpdatetime() {
    return updatetime;
}

public void setUpdatetime(String updatetime) {
    this.updatetime = updatetime;
}

public String getWechat_id() {
    return wechat_id;
}

public void setWechat_id(String wechat_id) {
    this.wechat_id = wechat_id;
}

/**
 * The last accessor pair follows the same pattern: the setter overwrites the field and the getter
 * hands back whatever was last stored.
 */
public String getWeight() {
    return weight;
}

public void setWeight(String weight) {
    this.weight = weight;
}

}
