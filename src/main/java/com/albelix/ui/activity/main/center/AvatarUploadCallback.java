/*
 * Relays an avatar upload response to the upload presenter's view. On success it removes the
 * locally cached picture and passes on the avatar URL from the response; errors and any other
 * response code become view errors.
 */
package com.albelix.ui.activity.main.center;

import android.content.Context;

import com.albelix.ui.http.HttpUtils.ResponseCallback;
import com.albelix.ui.util.FileUtil;
import com.albelix.ui.util.JsonUtils;

import org.json.JSONObject;

/** AvatarUploadCallback — success → delete cached pic, get avatar url, show uploaded */
class AvatarUploadCallback implements ResponseCallback {
    private final PicUploadPresenter presenter;
    private final Context context;
    AvatarUploadCallback(PicUploadPresenter p, Context context) { this.presenter = p; this.context = context; }
    @Override public void onError(String msg) { presenter.view.onError(msg); }
    @Override public void onSuccess(JSONObject data) {
        // Path of the local cache copy under the app's base directory. It is deleted on every
        // success, before the response body is read.
        String filePath = FileUtil.getBaseDir(context) + "uploadpic/piccache.jpg";
        FileUtil.deleteFile(filePath);
        JSONObject d = JsonUtils.getJSONObject(data, "data");
        // The avatar URL sits inside the nested data object and is passed to the view unchanged.
        String imgUrl = JsonUtils.getString(d, "avatar");
        presenter.view.onSuccess(imgUrl);
    }
    @Override public void onOtherCode(JSONObject json, int code) { presenter.view.onError("上传失败"); }
}
