/*
 * Carries out the picture list operations over HTTP, giving each request its own callback, which
 * reports back through the package-private view field.
 */
package com.albelix.ui.activity.main.center;

import android.content.Context;

import com.albelix.ui.http.HttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class PicListPresenterImpl implements PicListContract.PicListPresenter {
   PicListContract.PicListView view;

   public PicListPresenterImpl(PicListContract.PicListView view) {
      this.view = view;
      // The view receives the presenter before initView, so setup code in initView can use it.
      view.onResult(this);
      view.initView();
   }

   @Override
   public void uploadPics(Context context, String url, HashMap<String, String> params,
         List<File> files) {
      // The context also goes to the upload callback, which needs it to find the cached file it
      // deletes on success.
      HttpUtils.uploadFiles(context, url, params, files, new UploadPicCallback(this, context));
   }

   @Override
   public void loadPics(String url, HashMap<String, String> params) {
      HttpUtils.post(url, params, new PicListCallback(this));
   }

   @Override
   public void deletePics(String url, HashMap<String, String> params) {
      HttpUtils.post(url, params, new DeletePicsCallback(this));
   }
}
