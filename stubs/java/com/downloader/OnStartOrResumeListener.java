/* Replacement for the unserved PRDownloader library: a download starts or resumes, called on the main thread. */
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
