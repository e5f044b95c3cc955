/*
 * Replacement for the unserved Fetch2 library: downloads enqueued requests over HTTP (OkHttp) on background threads
 * and reports to the added listeners on the main thread.
 */
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.Func;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public interface Fetch {

    void enqueue(Request request, Func<Request> func, Func<Error> func2);

    void addListener(FetchListener listener);

    class Impl implements Fetch {
        private final OkHttpClient client = new OkHttpClient();
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
        private final ExecutorService executor;

        private Impl(FetchConfiguration configuration) {
            executor = Executors.newFixedThreadPool(Math.max(1, configuration.concurrentLimit));
        }

        public static Fetch getInstance(FetchConfiguration configuration) {
            return new Impl(configuration);
        }

        /** Queues the download and hands the request to func (func2 would get an error: queueing cannot fail here). */
        @Override
        public void enqueue(Request request, Func<Request> func, Func<Error> func2) {
            Download download = new Download(request);
            executor.execute(() -> run(download));
            main.post(() -> func.call(request));
        }

        @Override
        public void addListener(FetchListener listener) {
            listeners.add(listener);
        }

        /** Calls every listener added by the time the main thread runs the event. */
        private void tell(Consumer<FetchListener> event) {
            main.post(() -> {
                for (FetchListener listener : listeners) event.accept(listener);
            });
        }

        private void run(Download download) {
            tell(l -> l.onStarted(download, Collections.emptyList(), 1));
            long start = System.nanoTime();
            okhttp3.Request httpRequest = new okhttp3.Request.Builder().url(download.request.url).build();
            try (Response response = client.newCall(httpRequest).execute()) {
                if (!response.isSuccessful()) {
                    download.error = Error.REQUEST_NOT_SUCCESSFUL;
                    tell(l -> l.onError(download, Error.REQUEST_NOT_SUCCESSFUL, null));
                    return;
                }
                long size = response.body().contentLength();
                long done = 0, reported = 0;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(download.request.file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (done - reported >= 65536) { // report every 64 KB
                            reported = done;
                            if (size > 0) download.progress = (int) (done * 100 / size);
                            long perSecond = done * 1_000_000_000L / Math.max(1, System.nanoTime() - start);
                            long eta = size > 0 && perSecond > 0 ? (size - done) * 1000 / perSecond : -1;
                            tell(l -> l.onProgress(download, eta, perSecond));
                        }
                    }
                }
                download.progress = 100;
                tell(l -> l.onCompleted(download));
            } catch (IOException e) {
                download.error = Error.UNKNOWN_IO_ERROR;
                tell(l -> l.onError(download, Error.UNKNOWN_IO_ERROR, e));
            }
        }
    }
}
