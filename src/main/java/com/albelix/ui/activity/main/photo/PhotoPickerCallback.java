package com.albelix.ui.activity.main.photo;

import android.content.Intent;
import android.net.Uri;

/**
 * Implemented by the screens that pick photos; PhotoIntents reports each step through it.
 */
public interface PhotoPickerCallback {
    PhotoPickerConfig getPhotoConfig();

    /**
     * The requestCode must be passed back unchanged to handleActivityResult, or the result is
     * dropped.
     */
    void openIntentForResult(Intent intent, int requestCode);

    /** The final image: picked, or cropped when the config asks for it. */
    void uploadPickedImage(Uri uri);

    /** The picked image before it goes to the crop screen. */
    void onPickedBeforeCrop(Uri uri);

    /**
     * Shown when no image Uri came back.
     */
    void onHint(String msg);

    void onDeleteDone();
}
