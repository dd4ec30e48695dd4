package com.albelix.ui.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;

import com.albelix.ui.dao.UpdateBean;
import com.albelix.ui.http.dispatch.HttpClient;
import com.albelix.ui.util.FileUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the update package named by the "appUrl" extra (or the "update" UpdateBean), saves it
 * in the app folder and opens the installer for it. The download goes to the same server as the
 * app's other requests (HttpClient.target).
 */
public class DownService extends IntentService {

    public DownService() {
        super("DownService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The appUrl extra wins. Without it, "update" must hold an UpdateBean, or this throws.
        String url = intent.getStringExtra("appUrl");
        if (url == null) {
            url = ((UpdateBean) intent.getSerializableExtra("update")).getAppUrl();
        }
        // The same path is used every time, so each download overwrites the last.
        String path = FileUtil.getAppDir(this) + "update/update.apk";
        Request request = new Request.Builder().url(HttpClient.target(url)).build();
        // IntentService runs this on a worker thread, so the blocking execute is allowed;
        // try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || !FileUtil.saveFile(response.body().byteStream(), path)) {
                // A failed download returns quietly, without opening the installer.
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        // Starting an activity from a service requires FLAG_ACTIVITY_NEW_TASK.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(install);
    }
}
