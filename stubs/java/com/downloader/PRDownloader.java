/* Replacement for the unserved PRDownloader library: starts downloads and pauses/resumes them by id. */
package com.downloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PRDownloader {
    static final Map<Integer, DownloadRequest> running = new ConcurrentHashMap<>();

    public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }

    public static Status getStatus(int downloadId) {
        DownloadRequest request = running.get(downloadId);
        return request == null ? Status.UNKNOWN : request.status;
    }

    public static void pause(int downloadId) {
        DownloadRequest request = running.get(downloadId);
        if (request != null) request.pause();
    }

    public static void resume(int downloadId) {
        DownloadRequest request = running.get(downloadId);
        if (request != null && request.status == Status.PAUSED) request.begin();
    }
}
