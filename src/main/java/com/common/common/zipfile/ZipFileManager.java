/*
 * Unpacks a zip archive into a folder on a background thread and reports through zipfileCallback.
 */
package com.common.common.zipfile;

import com.common.common.UserApp;
import com.common.common.utils.DebugLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipFileManager {
    private static final String TAG = "COM-ZipFileManager";
    private static final ZipFileManager INSTANCE = new ZipFileManager();

    public static ZipFileManager getInstance() {
        return INSTANCE;
    }

    /** Unpacks srcPath into destPath (made if missing); onSuccess gets destPath, onFailure the reason. */
    public void unZip(final String srcPath, final String destPath, final zipfileCallback callback) {
        // The work runs on the app's thread pool, so onSuccess or onFailure is called on a pool
        // thread, not on the caller's thread.
        UserApp.curApp().getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    unZipNow(srcPath, destPath);
                } catch (Exception e) {
                    DebugLog.log(TAG, "unZip failed: " + e);
                    // String.valueOf turns a null exception message into "null", so onFailure
                    // never gets null; the return keeps onSuccess from firing as well.
                    callback.onFailure(String.valueOf(e.getMessage()));
                    return;
                }
                callback.onSuccess(destPath);
            }
        });
    }

    private static void unZipNow(String srcPath, String destPath) throws IOException {
        // A null path, or a source that is not an existing regular file, fails at once and is
        // reported through onFailure.
        if (srcPath == null || destPath == null || !new File(srcPath).isFile()) {
            throw new IOException("no zip file: " + srcPath);
        }
        File dest = new File(destPath);
        byte[] buf = new byte[8192];
        int entries = 0;
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(srcPath)))) {
            // The update clause counts each entry read, directories included, after that entry's
            // body has run.
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry(), entries++) {
                File out = new File(dest, e.getName());
                if (e.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // A file entry can come before any entry for its folder, so its parent folders are
                // made here too; a file already at that path is overwritten.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    // Copies in 8192-byte chunks until read answers -1 at the end of the current
                    // entry.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        os.write(buf, 0, n);
                    }
                }
            }
        }
        // ZipInputStream can read a file that is not a zip without throwing and simply yield no
        // entries, so zero entries counts as a failure.
        if (entries == 0) {
            throw new IOException("not a zip archive or empty: " + srcPath);
        }
    }
}
