/* Replacement for the unserved PRDownloader library: bytes downloaded so far out of the total (-1 when unknown). */
package com.downloader;

public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
