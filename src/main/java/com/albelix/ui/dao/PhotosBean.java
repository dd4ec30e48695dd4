/*
 * Describes one photo by picture id, owning user id, path string and a drawable resource id. It
 * can be filled through the constructors, the setters or parseJson.
 */
package com.albelix.ui.dao;

import com.albelix.ui.util.JsonUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class PhotosBean implements Serializable{
    private int picId;
    private int drawResId;
    private String picPath;
    private int uid;


    /**
     * Leaves picId, drawResId and uid at 0 and picPath at null.
     */
    public PhotosBean() {
    }

    public PhotosBean(int picId,  int drawResId, String picPath) {
        this.picId = picId;
        this.drawResId = drawResId;
        this.picPath = picPath;
    }

    /**
     * drawResId and uid stay 0.
     */
    public PhotosBean(int picId,String picPath) {
        this.picId = picId;
        this.picPath = picPath;
    }

    public int getDrawResId() {
        return drawResId;
    }

    public int getPicId() {
        return picId;
    }

    public String getPicPath() {
        return picPath;
    }

    public int getUid() {
        return uid;
    }

    /**
     * Reads the keys uid, pid and photourl, so pid lands in picId. drawResId is left untouched,
     * and a null object changes nothing.
     */
    public void parseJson(JSONObject object) {
        if (object != null){
            uid = JsonUtils.getInt(object, "uid");
            picId = JsonUtils.getInt(object, "pid");
            picPath = JsonUtils.getString(object, "photourl");
        }
    }

    public void setDrawResId(int drawResId) {
        this.drawResId = drawResId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
