// Stand-in for XUpdate's OnFileDownloadListener (com.xuexiang.xupdate.service): download progress.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    /** progress runs from 0 to 1; total is the size in bytes, or -1 when unknown. */
    void onProgress(float progress, long total);

    /** Returns whether the updater should install the file itself. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
