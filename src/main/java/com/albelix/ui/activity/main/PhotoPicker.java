/*
 * An implementer of the nested callback writes only getPhotoHelper, launchIntent, showHeadAndSave,
 * showHeadPreview, showError and onDataLoaded. The default methods route PhotoIntents' generic
 * calls to those methods, so the photo code never needs these names.
 */
package com.albelix.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The photo picker under the names PerfectActivity uses; the work is done by the
 * activity.main.photo types, which these extend.
 */
public class PhotoPicker {

    public static class PhotoPickerConfig extends com.albelix.ui.activity.main.photo.PhotoPickerConfig {
        public PhotoPickerConfig(Context context) {
            super(context);
        }
    }

    public interface PhotoPickerCallback extends com.albelix.ui.activity.main.photo.PhotoPickerCallback {
        PhotoPickerConfig getPhotoHelper();

        void launchIntent(Intent intent, int reqCode);

        void showHeadAndSave(Uri saveFileUri);

        void showHeadPreview(Uri uri);

        void showError(String msg);

        void onDataLoaded();

        @Override
        default com.albelix.ui.activity.main.photo.PhotoPickerConfig getPhotoConfig() {
            // Returns the very config object the implementer holds, so a reset and the flags set
            // on it decide PhotoIntents' crop choice.
            return getPhotoHelper();
        }

        @Override
        default void openIntentForResult(Intent intent, int requestCode) {
            launchIntent(intent, requestCode);
        }

        @Override
        default void uploadPickedImage(Uri uri) {
            // Receives the final image: the cropped file, or the picked one when crop is off.
            showHeadAndSave(uri);
        }

        @Override
        default void onPickedBeforeCrop(Uri uri) {
            showHeadPreview(uri);
        }

        @Override
        default void onHint(String msg) {
            showError(msg);
        }

        @Override
        default void onDeleteDone() {
            onDataLoaded();
        }
    }

    public static class PhotoIntents extends com.albelix.ui.activity.main.photo.PhotoIntents {
        public static void handleResult(PhotoPickerCallback callback, int requestCode, int resultCode, Intent data) {
            // Behaves exactly like handleActivityResult, which accepts this callback as the
            // photo-package type.
            handleActivityResult(callback, requestCode, resultCode, data);
        }
    }
}
