/* Replacement for the unserved PRDownloader library: end of a download, called on the main thread. */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
