/*
 * Outcome of ZipFileManager.unZip: the destination path on success, the reason on failure.
 */
package com.common.common.zipfile;

public interface zipfileCallback {
    void onSuccess(String result);

    void onFailure(String result);
}
