/*
 * Defines a RongCloud IM message content registered under the tag app:custom, carrying one string,
 * content. It travels in two forms. As a Parcel, writeToParcel and the Parcel constructor move
 * content in the same single-field order. As UTF-8 JSON bytes, encode writes a content key and the
 * byte[] constructor reads that key back.
 */
package com.albelix.ui.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.albelix.ui.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value="app:custom", flag = 3)
public class FlowerMessage extends MessageContent {

	private String content;
	private static final String TAG = "FlowerMessage";
	/**
	 * Reads exactly one string to match the single write in writeToParcel; adding a field means
	 * changing both sides in the same order.
	 */
	public FlowerMessage(Parcel in){
        this.content = ParcelUtils.readFromParcel(in);
		
	}
	
	/**
	 * If the JSON lacks a content key or fails to parse, content stays null, and the parse error
	 * is logged instead of thrown.
	 */
	public FlowerMessage(byte[] data) {
		String jsonStr = null;
		try {
			jsonStr = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			if (jsonObject.has("content")) {
				content = jsonObject.optString("content");
			}
		} catch (JSONException e) {
			LogUtils.log(TAG, e.getMessage());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public byte[] encode() {
		// Produces a one-key JSON object, the shape the byte[] constructor expects.
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("content", "这是一条消息内容");
		} catch (JSONException e) {
			Log.e("JSONException",e.getMessage());
		}

		try {
			return jsonObj.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Reached only when the UTF-8 encoding is reported unsupported.
		return null;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeToParcel(dest, content);
	}

    /**
     * Parcelable needs this static CREATOR; createFromParcel routes to the Parcel constructor.
     */
    public static final Parcelable.Creator<FlowerMessage> CREATOR = new Parcelable.Creator<FlowerMessage>() {

        @Override
        public FlowerMessage createFromParcel(Parcel source) {
            return new FlowerMessage(source);
        }

        @Override
        public FlowerMessage[] newArray(int size) {
            return new FlowerMessage[size];
        }
    };
}
