/* Replacement for the unserved PRDownloader library: download progress, called on the main thread. */
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
