/*
 * Pairs the picture list presenter, which uploads, loads and deletes photos by URL and parameters,
 * with the view that displays them; the view's default methods route the generic error and
 * completion calls onto its own showError and onUploadSuccess.
 */
package com.albelix.ui.activity.main.center;

import android.content.Context;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.PhotosBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class PicListContract {

  interface PicListPresenter {
    void uploadPics(Context context, String url, HashMap<String, String> params, List<File> files);

    void loadPics(String url, HashMap<String, String> params);

    void deletePics(String url, HashMap<String, String> params);
  }

  interface PicListView extends BaseView<PicListPresenter> {
    void showPics(List<PhotosBean> pics);

    void onUploadSuccess();

    void showError(String msg);

    void initView();

    default void onError(String msg) { showError(msg); }

    /** After a delete the grid is reloaded, so it shows the photos that remain. */
    default void onCompleted() { onUploadSuccess(); }
  }
}
