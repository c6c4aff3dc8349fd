/*
 * Copies a file (a picture or a video the game saved) into the system photo album (DCIM), through
 * MediaStore on Android 10 and later, and answers 1 when copied, 0 when not.
 */
package com.common.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Copies a picture or video file into the shared DCIM album and reports COPY_OK or COPY_FAILED
 * through a callback called synchronously on the calling thread. copyFile checks its inputs and
 * catches exceptions, copy picks the MIME type and the storage route by API level, and pipe
 * streams the bytes. On Android 10 and later the file goes through a MediaStore insert. Before
 * that it is written straight into the public DCIM folder and then handed to the media scanner.
 */
public class GdprHelper {
    public static final int COPY_OK = 1;
    public static final int COPY_FAILED = 0;
    private static final GdprHelper INSTANCE = new GdprHelper();

    public interface CopyFileCallback {
        void onCopyFileResult(int code);
    }

    public static GdprHelper getInstance() {
        return INSTANCE;
    }

    public void copyFile(Context ctx, String path, CopyFileCallback callback) {
        // A null path, a null context, or a path that is not an existing regular file skips the
        // copy and reports COPY_FAILED.
        File src = path == null ? null : new File(path);
        int code = COPY_FAILED;
        if (ctx != null && src != null && src.isFile()) {
            try {
                code = copy(ctx, src) ? COPY_OK : COPY_FAILED;
            } catch (Exception e) {
                DebugLog.e("GdprHelper", "copy to album failed: " + e);
            }
        }
        callback.onCopyFileResult(code);
    }

    private boolean copy(Context ctx, File src) throws Exception {
        String name = src.getName();
        // With no dot, lastIndexOf gives -1, so the whole name becomes the extension; "shot.PNG"
        // gives "png".
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        // Unknown extensions fall back to an image type, so only known video types such as
        // "clip.mp4" ("video/mp4") go to the Video collection.
        if (mime == null) mime = "image/" + ext;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = ctx.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            Uri collection = mime.startsWith("video/") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri item = resolver.insert(collection, values);
            if (item == null) return false;
            try (OutputStream out = resolver.openOutputStream(item)) {
                return out != null && pipe(src, out);
            }
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File dst = new File(dir, src.getName());
        // The DCIM folder is created when missing; if that fails, nothing is written and the
        // result is false.
        if (!dir.isDirectory() && !dir.mkdirs()) return false;
        try (OutputStream out = new FileOutputStream(dst)) {
            pipe(src, out);
        }
        MediaScannerConnection.scanFile(ctx, new String[] {dst.getAbsolutePath()}, new String[] {mime}, null);
        return true;
    }

    private static boolean pipe(File src, OutputStream out) throws Exception {
        try (InputStream in = new FileInputStream(src)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return true;
    }
}
