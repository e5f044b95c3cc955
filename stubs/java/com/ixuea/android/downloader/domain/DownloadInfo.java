/* Replacement for the unserved ixuea android-downloader library: one download's URL, target path and listener. */
package com.ixuea.android.downloader.domain;

import com.ixuea.android.downloader.callback.DownloadListener;

public class DownloadInfo {
    public final String url;
    public final String path;
    public DownloadListener listener;
    /** Set by DownloadManager.remove; the running download stops and deletes its file. */
    public volatile boolean removed;

    private DownloadInfo(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        private String url, path;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public DownloadInfo build() {
            return new DownloadInfo(url, path);
        }
    }
}
