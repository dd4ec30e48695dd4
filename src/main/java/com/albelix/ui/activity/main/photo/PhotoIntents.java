/*
 * Builds the camera, gallery and crop intents and turns their results into callback calls. A
 * camera or crop request first creates a new file URI in the app cache directory and keeps it in
 * the static outputUri, and handleActivityResult reads it back from there. With one static slot,
 * only one camera or crop request can be outstanding at a time. cleanup empties the slot.
 */
package com.albelix.ui.activity.main.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.albelix.ui.util.FileUtil;

import java.io.File;

/**
 * Camera (request 128), gallery (127) and crop intents, and the handling of their results. The
 * file the camera or the crop writes to is kept here between the request and its result.
 */
public class PhotoIntents {
    static final int REQUEST_GALLERY = 127;
    static final int REQUEST_CAMERA = 128;
    static final int REQUEST_CROP = 129;

    private static Uri outputUri;

    public static Intent takePhotoIntent(PhotoPickerConfig config) {
        outputUri = newImageUri(config.context);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        return intent;
    }

    public static Intent pickPhotoIntent(PhotoPickerConfig config) {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public static void handleActivityResult(PhotoPickerCallback callback, int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results stop here with no callback, for example when the user backs
        // out of the camera.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri uri;
        if (requestCode == REQUEST_CAMERA) {
            uri = outputUri;
        } else if (requestCode == REQUEST_GALLERY) {
            // A gallery result with no intent yields null, which leads to the hint below.
            uri = data == null ? null : data.getData();
        } else if (requestCode == REQUEST_CROP) {
            // The crop wrote to the outputUri set when cropIntent was built, so that file is the
            // final image.
            callback.uploadPickedImage(outputUri);
            return;
        } else {
            return;
        }
        if (uri == null) {
            callback.onHint("未获取到图片");
            return;
        }
        PhotoPickerConfig config = callback.getPhotoConfig();
        // With crop on, the picked image is previewed first and then sent to the crop screen,
        // whose result comes back as REQUEST_CROP.
        if (config.crop) {
            callback.onPickedBeforeCrop(uri);
            callback.openIntentForResult(cropIntent(config, uri), REQUEST_CROP);
        } else {
            callback.uploadPickedImage(uri);
        }
    }

    public static void cleanup() {
        outputUri = null;
    }

    public static void release() {
        cleanup();
    }

    private static Intent cropIntent(PhotoPickerConfig config, Uri source) {
        outputUri = newImageUri(config.context);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        return intent;
    }

    private static Uri newImageUri(Context context) {
        // The timestamp keeps each request's file distinct, as in photo_ followed by the
        // milliseconds and .jpg. No separator is added between the cache directory string and the
        // name.
        return Uri.fromFile(new File(FileUtil.getCacheDir(context) + "photo_" + System.currentTimeMillis() + ".jpg"));
    }
}
