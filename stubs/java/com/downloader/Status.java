/* Replacement for the unserved PRDownloader library: the state of a download id. */
package com.downloader;

public enum Status {
    RUNNING,
    PAUSED,
    /** Not started, finished or failed. */
    UNKNOWN
}
