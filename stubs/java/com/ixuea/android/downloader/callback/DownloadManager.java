/*
 * Replacement for the unserved ixuea android-downloader library: downloads a URL over HTTP (OkHttp) to the
 * DownloadInfo's path on a background thread and reports to its listener on the main thread.
 */
package com.ixuea.android.downloader.callback;

import android.os.Handler;
import android.os.Looper;

import com.ixuea.android.downloader.domain.DownloadInfo;
import com.ixuea.android.downloader.exception.DownloadException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void download(DownloadInfo info) {
        info.removed = false;
        new Thread(() -> run(info)).start();
    }

    /** Stops a download that is still running and deletes what it wrote; a finished file is kept. */
    public void remove(DownloadInfo info) {
        if (info != null) info.removed = true;
    }

    private void run(DownloadInfo info) {
        DownloadListener listener = info.listener;
        main.post(listener::onStart);
        File file = new File(info.path);
        try (Response response = client.newCall(new Request.Builder().url(info.url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + info.url);
            long size = response.body().contentLength();
            long done = 0, reported = 0;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; !info.removed && (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (done - reported >= 65536) { // report every 64 KB
                        reported = done;
                        long progress = done;
                        main.post(() -> listener.onDownloading(progress, size));
                    }
                }
            }
            if (info.removed) {
                file.delete();
                main.post(listener::onRemoved);
            } else {
                main.post(listener::onDownloadSuccess);
            }
        } catch (IOException e) {
            file.delete();
            main.post(() -> listener.onDownloadFailed(new DownloadException(e)));
        }
    }
}
