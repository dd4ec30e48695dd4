package com.albelix.ui.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers. The folder getters end in "/", so callers append a relative name such as
 * "uploadpic/piccache.jpg".
 */
public class FileUtil {

    /**
     * The file behind a file:// Uri, or the DATA column of a content:// Uri; null when the
     * provider gives no path.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // An empty cursor gives null; the cursor is closed either way.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static String getPath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    /** The app's own files folder, on external storage when there is one. */
    public static String getAppDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        // For example, the folder plus "update/update.apk" gives the update file's path.
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath() + "/";
    }

    public static String getBaseDir(Context context) {
        return getAppDir(context);
    }

    public static String getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath() + "/";
    }

    /** Writes the bitmap as a JPEG, making the parent folders first. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        try (OutputStream out = openForWrite(path)) {
            // JPEG at quality 90.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Copies the stream to the file, making the parent folders first. */
    public static boolean saveFile(InputStream in, String path) {
        // Only the output is closed here; the caller keeps ownership of the input stream.
        try (OutputStream out = openForWrite(path)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in chunks of up to 8192 bytes until read returns -1.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        // Returns false when the file is missing or cannot be deleted.
        return new File(path).delete();
    }

    private static OutputStream openForWrite(String path) throws IOException {
        File file = new File(path);
        // The mkdirs result is ignored, since an existing folder returns false.
        file.getParentFile().mkdirs();
        return new FileOutputStream(file);
    }
}
