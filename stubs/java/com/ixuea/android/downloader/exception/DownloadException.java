/* Replacement for the unserved ixuea android-downloader library: why a download failed. */
package com.ixuea.android.downloader.exception;

public class DownloadException extends Exception {
    public DownloadException(Throwable cause) {
        super(cause);
    }
}
