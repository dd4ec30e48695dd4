package com.albelix.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.albelix.ui.util.PrefsStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Helpers of the "my center" tests (jobs 17-24); real graphics, so photos are real JPEGs. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class CenterAreaTest extends AppTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();

    /** Signs in someone the backend does not know, so it refuses every request. */
    protected void storeUnknownUser() {
        PrefsStore.getInstance(app).putString2("userjson", "{\"uid\":\"9999\",\"name\":\"无名\"}");
    }

    /** A small JPEG in the gallery, as a file Uri. */
    protected Uri galleryImage() throws Exception {
        File file = new File(app.getCacheDir(), "gallery" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg());
        }
        return Uri.fromFile(file);
    }

    private static byte[] jpeg() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Taps 相册 in the open photo dialog and answers the gallery with a new image, as Android would. */
    protected void pickFromGallery(Activity activity) throws Exception {
        ShadowDialog.getLatestDialog().findViewById(R.id.idPic).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(galleryImage()));
    }

    protected static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** A request from another user's device, straight to the backend (with a photo attached). */
    protected void remote(String c, String m, String... params) throws Exception {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "p.jpg", RequestBody.create(MediaType.parse("image/jpeg"), jpeg()));
        for (int i = 0; i < params.length; i += 2) {
            body.addFormDataPart(params[i], params[i + 1]);
        }
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/index.php?c=" + c + "&m=" + m)
                .post(body.build()).build()).execute().close();
    }
}
