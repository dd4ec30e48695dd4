/*
 * Completes a photo upload: errors go to showError, while success deletes the cached upload
 * picture before telling the view.
 */
package com.albelix.ui.activity.main.center;

import android.content.Context;

import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.FileUtil;

import org.json.JSONObject;

class UploadPicCallback implements HttpUtils.ResponseCallback {
  final PicListPresenterImpl presenter;
  final Context context;

  UploadPicCallback(PicListPresenterImpl presenter, Context context) {
    this.presenter = presenter;
    this.context = context;
  }

  @Override
  public void onError(String msg) {
    presenter.view.showError(msg);
  }

  @Override
  public void onSuccess(JSONObject jo) {
    // The path is built by plain concatenation, so the cache directory string must end with a
    // separator for the file name to resolve.
    FileUtil.deleteFile(FileUtil.getCacheDir(context) + "uploadpic/piccache.jpg");
    presenter.view.onUploadSuccess();
  }

  @Override
  public void onOtherCode(JSONObject jo, int code) {

  }
}
