/*
 * Holds a response envelope: an int code, a message string and a list of NearBy entries. Each
 * entry is a flat set of string profile attributes plus a sayHi flag. The class has no parsing
 * code, so values arrive only through the setters or from code outside it. Unlike Consumer, every
 * String field here starts as null, code starts as 0 and sayHi starts as false. imgs is also a
 * single string here rather than a list.
 */
package com.albelix.ui.dao;

import java.io.Serializable;
import java.util.List;

public class NearByBean implements Serializable{
    /**
     * Null until setData runs; getData then returns that same list object rather than a copy.
     */
    private List<NearBy> data;
    /**
     * Stays 0 when never set; nothing in this class gives code a meaning or checks it.
     */
    private int code;
    /**
     * Null until setMessage runs.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public List<NearBy> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<NearBy> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * NearBy is an inner, non-static class, so each instance holds a hidden reference to a
     * NearByBean and can only be created through one, as in outer.new NearBy(). Serializing a
     * NearBy therefore also serializes that enclosing NearByBean together with its whole data
     * list.
     */
    public class NearBy implements Serializable{
        /**
         * All String fields default to null. The names match Consumer's JSON keys, except that
         * this class has no avatar, is_follow, is_vip or last_login, and adds sayHi.
         */
        private String aid;
        private String nickname;
        private String city;
        private String area;
        private String age;
        private String detail_avatar;
        private String high;
        private String income;
        private String marry;
        private String xingzuo;
        private String cuid;
        private String gender;

        /**
         * Only the capitalized is_Follow exists here; there is no lowercase twin as in Consumer.
         */
        private String is_Follow;
        private String kf;
        private String photos;
        private String mudi;
        private String guannian;
        private String jianmian;
        private String aiai;
        private String xueli;
        private String job;
        private String zheng_age;
        private String zheng_city;
        private String zheng_high;
        private String zheng_xueli;
        private String zheng_income;
        private String weight;
        private String follow;
        /**
         * One raw string, not a list; any array text inside it is left unparsed by this class.
         */
        private String imgs;
        private String sex;
        private String mobile;
        private String qq;
        private String wx;
        private String distance;
        private String birthday;

        /**
         * Primitive, so it reads false until setSayHi stores true.
         */
        private boolean sayHi; //true：已经打招呼，false没有打招呼

        /**
         * Getters hand back the stored value as is, which is null for any field never set.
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
         * Returns the raw imgs text, so callers that need separate images must split or parse it
         * themselves.
         */
        public String getImgs() {
            return imgs;
        }

        public String getIncome() {
            return income;
        }

        public String getIs_Follow() {
            return is_Follow;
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

        /**
         * Uses the is prefix for the boolean, so JavaBeans-style tools see the property as sayHi.
         */
        public boolean isSayHi() {
            return sayHi;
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
         * Setters store the argument unchanged; null and empty strings are accepted alike.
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
         * Replaces the whole imgs text at once; there is no way to add a single image.
         */
        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setIs_Follow(String is_Follow) {
            this.is_Follow = is_Follow;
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

        /**
         * The only place sayHi changes; nothing else in this class sets it.
         */
        public void setSayHi(boolean sayHi) {
            this.sayHi = sayHi;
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
    }
}
