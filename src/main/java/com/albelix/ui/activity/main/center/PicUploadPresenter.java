/*
 * Uploads picture files with form params and routes the response through AvatarUploadCallback back
 * to the view. start initializes the view, and cancel calls the view's onStart.
 */
package com.albelix.ui.activity.main.center;

import android.content.Context;

import com.albelix.ui.http.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * PicUploadPresenter — 图片上传 presenter.
 */
public class PicUploadPresenter implements UploadContract.UploadPresenter {

    UploadContract.UploadView view;

    public PicUploadPresenter(UploadContract.UploadView view) {
        this.view = view;
        view.onResult(this);
    }

    @Override
    public void upload(Context context, String url, HashMap<String, String> params, ArrayList<File> files) {
        // The context goes both to the upload and to the callback, which uses it to locate the
        // cached picture it deletes on success.
        HttpUtils.uploadFiles(context, url, params, files, new AvatarUploadCallback(this, context));
    }

    @Override
    public void start() {
        view.initView();
    }

    @Override
    public void cancel() {
        view.onStart();
    }
}
