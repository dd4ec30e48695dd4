/*
 * Declares an upload presenter that can start, upload files with parameters to a URL and cancel,
 * and a view that receives start, success with a URL, and error events.
 */
package com.albelix.ui.activity.main.center;

import android.content.Context;

import com.albelix.ui.BaseView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class UploadContract {

  interface UploadPresenter {
    void upload(Context context, String url, HashMap<String, String> params,
        ArrayList<File> files);

    void cancel();

    void start();
  }

  interface UploadView extends BaseView<UploadPresenter> {
    void onSuccess(String url);

    void onError(String message);

    void onStart();

    void initView();
  }
}
