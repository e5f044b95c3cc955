/*
 * Replacement for the unserved PRDownloader library: one download over HTTP (OkHttp) into dirPath/fileName on a
 * background thread; a resume asks for the rest with a Range header. Listeners are called on the main thread.
 */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadRequest {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final AtomicInteger lastId = new AtomicInteger();

    private final String url;
    private final File file;
    private final int id = lastId.incrementAndGet();
    private OnStartOrResumeListener startOrResumeListener;
    private OnProgressListener progressListener;
    private OnDownloadListener downloadListener;
    volatile Status status = Status.UNKNOWN;

    private DownloadRequest(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        startOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    /** Starts the download from the first byte and returns its id. */
    public int start(OnDownloadListener listener) {
        downloadListener = listener;
        file.delete();
        PRDownloader.running.put(id, this);
        begin();
        return id;
    }

    /** Starts (or resumes after what the file already holds) on a new thread. */
    void begin() {
        status = Status.RUNNING;
        new Thread(this::run).start();
    }

    /** Once this returns no more bytes are written, so a resume can append right away. */
    synchronized void pause() {
        if (status == Status.RUNNING) status = Status.PAUSED;
    }

    private void run() {
        if (startOrResumeListener != null) main.post(startOrResumeListener::onStartOrResume);
        long done = file.length();
        Request.Builder request = new Request.Builder().url(url);
        if (done > 0) request.header("Range", "bytes=" + done + "-");
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
            boolean append = response.code() == 206; // otherwise the server sent the whole file again
            if (!append) done = 0;
            long length = response.body().contentLength();
            long total = length < 0 ? -1 : done + length;
            long reported = done;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    synchronized (this) {
                        if (status != Status.RUNNING) return; // paused: the file keeps what came so far
                        out.write(buffer, 0, n);
                    }
                    done += n;
                    if (progressListener != null && done - reported >= 65536) { // report every 64 KB
                        reported = done;
                        Progress progress = new Progress(done, total);
                        main.post(() -> progressListener.onProgress(progress));
                    }
                }
            }
            finish();
            main.post(downloadListener::onDownloadComplete);
        } catch (IOException e) {
            finish();
            main.post(() -> downloadListener.onError(new Error()));
        }
    }

    private void finish() {
        status = Status.UNKNOWN;
        PRDownloader.running.remove(id);
    }

    public static class Builder {
        private final String url;
        private final File file;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.file = new File(dirPath, fileName);
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, file);
        }
    }
}
